/*
 * Gives typed access to the fragment_ad_banner layout, whose ConstraintLayout root is also exposed
 * as clRoot, and to a FrameLayout with the ID fl_ad_container. inflate builds the tree and calls
 * bind. bind takes the root as clRoot without any lookup and searches only for the container,
 * throwing with the ID's resource name if it is absent.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class FragmentAdBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flAdContainer;

  private FragmentAdBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flAdContainer) {
    // bind passes the same view object as both rootView and clRoot, so getRoot() and clRoot are
    // interchangeable.
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flAdContainer = flAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBannerBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of being found with findViewById. This cast runs first, so
    // a non-ConstraintLayout root throws ClassCastException before the container is checked.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // This is the only required child; if it is missing, id names it in the exception below.
      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = rootView.findViewById(id);
      if (flAdContainer == null) {
        break missingId;
      }

      return new FragmentAdBannerBinding((ConstraintLayout) rootView, clRoot, flAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
