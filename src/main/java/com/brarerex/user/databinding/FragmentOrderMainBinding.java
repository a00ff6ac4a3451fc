/*
 * Wraps the fragment_order_main layout in a typed object. inflate loads the layout and passes its
 * root to bind, which finds seven required child views by id and gives them, with the root cast to
 * ConstraintLayout, to the private constructor. The fields are final, so they are set once. The
 * first id that cannot be found ends bind with an exception naming it.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarerex.user.R;
import com.brarerex.user.ui.view.tablayout.TabLayout;

public final class FragmentOrderMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names match their ids exactly, which keeps the capitalised TvTitle.
     */
    @NonNull
    public final TextView TvTitle;

    @NonNull
    public final FrameLayout flAdTopOn;

    @NonNull
    public final ImageView ivFloatImg;

    @NonNull
    public final RelativeLayout rlAdFloat;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View viewFloatCancel;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way in, and it passes only views it has already found.
     */
    private FragmentOrderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView TvTitle,
            @NonNull FrameLayout flAdTopOn, @NonNull ImageView ivFloatImg,
            @NonNull RelativeLayout rlAdFloat, @NonNull TabLayout tabLayout,
            @NonNull View viewFloatCancel, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.TvTitle = TvTitle;
        this.flAdTopOn = flAdTopOn;
        this.ivFloatImg = ivFloatImg;
        this.rlAdFloat = rlAdFloat;
        this.tabLayout = tabLayout;
        this.viewFloatCancel = viewFloatCancel;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, or addView throws.
     */
    @NonNull
    public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the inflater never attaches, so the returned
        // view is the layout root and is what bind receives.
        View root = inflater.inflate(R.layout.fragment_order_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderMainBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, so after a break it holds the first missing id in
        // field order.
        missingId: {
            id = R.id.TvTitle;
            TextView TvTitle = (TextView) rootView.findViewById(id);
            if (TvTitle == null) {
                break missingId;
            }

            id = R.id.flAdTopOn;
            FrameLayout flAdTopOn = (FrameLayout) rootView.findViewById(id);
            if (flAdTopOn == null) {
                break missingId;
            }

            id = R.id.ivFloatImg;
            ImageView ivFloatImg = (ImageView) rootView.findViewById(id);
            if (ivFloatImg == null) {
                break missingId;
            }

            id = R.id.rlAdFloat;
            RelativeLayout rlAdFloat = (RelativeLayout) rootView.findViewById(id);
            if (rlAdFloat == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The cast targets the app's own TabLayout class imported above, so a view of a
            // different TabLayout class under this id fails with ClassCastException.
            TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewFloatCancel;
            // No cast, so any view type is accepted under this id.
            View viewFloatCancel = rootView.findViewById(id);
            if (viewFloatCancel == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentOrderMainBinding((ConstraintLayout) rootView, TvTitle, flAdTopOn,
                    ivFloatImg, rlAdFloat, tabLayout, viewFloatCancel, viewPager);
        }
        // Example: if the first six views are found but viewPager is not, id is R.id.viewPager,
        // and the message ends with a resource name of the form package:id/viewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
