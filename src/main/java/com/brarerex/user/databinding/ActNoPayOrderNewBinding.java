/*
 * Builds a typed handle over the act_no_pay_order_new layout. inflate loads the layout and passes
 * its root to bind. bind looks up sixteen child views by id, in a fixed order, and passes them to
 * the private constructor together with the root cast to RelativeLayout. Every public field is
 * final and set once, so callers read views straight off the returned object. bind can also be
 * called on its own for a view tree that already exists, and it throws an exception that names the
 * first id it could not find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

/**
 * Implementing ViewBinding lets code that handles any binding reach the root through getRoot,
 * while the public fields give direct, typed access to each child view this layout must contain.
 */
public final class ActNoPayOrderNewBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout; getRoot is the only way out, and bind fills it by
     * casting the view it was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clReserve;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final RecyclerView rvPromotion;

    @NonNull
    public final TextView textUnpaid;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvMachineName;

    @NonNull
    public final TextView tvMorePay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNeedPayPrice;

    @NonNull
    public final TextView tvPayText;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceSymbol;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvUnpaid;

    /**
     * Private, so bind is the only path to an instance, and it reaches this call only after every
     * lookup has returned a non-null view.
     */
    private ActNoPayOrderNewBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clReserve,
            @NonNull ImageView ivImg, @NonNull RecyclerView rvPay,
            @NonNull RecyclerView rvPromotion, @NonNull TextView textUnpaid,
            @NonNull TitleBar titleBar, @NonNull TextView tvMachineName,
            @NonNull TextView tvMorePay, @NonNull TextView tvName,
            @NonNull TextView tvNeedPayPrice, @NonNull TextView tvPayText,
            @NonNull TextView tvPrice, @NonNull TextView tvPriceSymbol,
            @NonNull TextView tvTotalPrice, @NonNull TextView tvUnpaid) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clReserve = clReserve;
        this.ivImg = ivImg;
        this.rvPay = rvPay;
        this.rvPromotion = rvPromotion;
        this.textUnpaid = textUnpaid;
        this.titleBar = titleBar;
        this.tvMachineName = tvMachineName;
        this.tvMorePay = tvMorePay;
        this.tvName = tvName;
        this.tvNeedPayPrice = tvNeedPayPrice;
        this.tvPayText = tvPayText;
        this.tvPrice = tvPrice;
        this.tvPriceSymbol = tvPriceSymbol;
        this.tvTotalPrice = tvTotalPrice;
        this.tvUnpaid = tvUnpaid;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that neither gives the inflater a parent nor attaches the result. With no
     * parent, the layout root's own layout_ attributes have no container to build params from, so
     * the caller must supply suitable params when adding the view.
     */
    @NonNull
    public static ActNoPayOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActNoPayOrderNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit that container.
        // Attaching is done by hand below rather than by the inflater, so the returned View is
        // always the layout root and never the parent.
        View root = inflater.inflate(R.layout.act_no_pay_order_new, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActNoPayOrderNewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id currently being looked up, so after a break out of this block it
        // names the first view that was absent. Lookups run in field order, so when two ids are
        // missing, only the earlier one is reported.
        missingId: {
            id = R.id.clBottom;
            // findViewById searches rootView and its descendants. If a view with this id exists
            // but is not a ConstraintLayout, the cast throws ClassCastException rather than
            // reaching the missing-id path.
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clReserve;
            ConstraintLayout clReserve = (ConstraintLayout) rootView.findViewById(id);
            if (clReserve == null) {
                break missingId;
            }

            id = R.id.ivImg;
            ImageView ivImg = (ImageView) rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rvPay;
            RecyclerView rvPay = (RecyclerView) rootView.findViewById(id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.rvPromotion;
            RecyclerView rvPromotion = (RecyclerView) rootView.findViewById(id);
            if (rvPromotion == null) {
                break missingId;
            }

            id = R.id.textUnpaid;
            TextView textUnpaid = (TextView) rootView.findViewById(id);
            if (textUnpaid == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvMachineName;
            TextView tvMachineName = (TextView) rootView.findViewById(id);
            if (tvMachineName == null) {
                break missingId;
            }

            id = R.id.tvMorePay;
            TextView tvMorePay = (TextView) rootView.findViewById(id);
            if (tvMorePay == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNeedPayPrice;
            TextView tvNeedPayPrice = (TextView) rootView.findViewById(id);
            if (tvNeedPayPrice == null) {
                break missingId;
            }

            id = R.id.tvPayText;
            TextView tvPayText = (TextView) rootView.findViewById(id);
            if (tvPayText == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = (TextView) rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPriceSymbol;
            TextView tvPriceSymbol = (TextView) rootView.findViewById(id);
            if (tvPriceSymbol == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = (TextView) rootView.findViewById(id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tvUnpaid;
            TextView tvUnpaid = (TextView) rootView.findViewById(id);
            if (tvUnpaid == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view; the root itself must be a
            // RelativeLayout, or this cast fails.
            return new ActNoPayOrderNewBinding((RelativeLayout) rootView, clBottom, clReserve,
                    ivImg, rvPay, rvPromotion, textUnpaid, titleBar, tvMachineName, tvMorePay,
                    tvName, tvNeedPayPrice, tvPayText, tvPrice, tvPriceSymbol, tvTotalPrice,
                    tvUnpaid);
        }
        // Example: if clBottom is found but clReserve is not, id here is R.id.clReserve, and
        // getResourceName returns a name of the form package:id/clReserve, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
