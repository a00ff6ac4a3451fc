/*
 * Gives typed access to the views of the act_wash_reserve_order_preview layout. inflate loads the
 * layout and passes its root to bind. bind finds twenty-nine required child views by id, one after
 * another, and hands them with the root, cast to ConstraintLayout, to the private constructor. The
 * result holds only final references, so it can be read freely once built. A single missing id
 * stops bind with an exception naming that id, and no partial object is ever returned.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

/**
 * Each public field below is filled by bind with the view of the same id name, checked for
 * presence and cast to the declared type.
 */
public final class ActWashReserveOrderPreviewBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout; exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final ConstraintLayout clCoupon;

    @NonNull
    public final ConstraintLayout clPromotionTime;

    @NonNull
    public final ConstraintLayout clReserve;

    @NonNull
    public final ConstraintLayout clTicket;

    @NonNull
    public final ConstraintLayout clTicketBuy;

    @NonNull
    public final ConstraintLayout clVip;

    /**
     * The four ImageView fields are looked up with casts, so a view of another type under any of
     * their ids makes bind throw ClassCastException.
     */
    @NonNull
    public final ImageView ivCouponArrows;

    @NonNull
    public final ImageView ivPromotionTicket;

    @NonNull
    public final ImageView ivPromotionTime;

    @NonNull
    public final ImageView ivPromotionVip;

    /**
     * Only the RecyclerView references live here; no adapter or layout manager is set on them in
     * this class.
     */
    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final RecyclerView rvPay;

    @NonNull
    public final TextView textDiscount;

    @NonNull
    public final TextView textUnpaid;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDiscountPrice;

    @NonNull
    public final TextView tvDownTime;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvPromotionCoupon;

    @NonNull
    public final TextView tvPromotionTicket;

    @NonNull
    public final TextView tvPromotionTime;

    @NonNull
    public final TextView tvPromotionVip;

    @NonNull
    public final TextView tvRealPrice;

    @NonNull
    public final TextView tvReserveTime;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvUnpaid;

    /**
     * Declared as plain View, so bind accepts any view type under these two ids.
     */
    @NonNull
    public final View viewIcShop;

    @NonNull
    public final View viewTop;

    /**
     * Private, so instances only come from bind, and each argument has already been checked
     * non-null before this runs.
     */
    private ActWashReserveOrderPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clCoupon,
            @NonNull ConstraintLayout clPromotionTime, @NonNull ConstraintLayout clReserve,
            @NonNull ConstraintLayout clTicket, @NonNull ConstraintLayout clTicketBuy,
            @NonNull ConstraintLayout clVip, @NonNull ImageView ivCouponArrows,
            @NonNull ImageView ivPromotionTicket, @NonNull ImageView ivPromotionTime,
            @NonNull ImageView ivPromotionVip, @NonNull RecyclerView rvGoods,
            @NonNull RecyclerView rvPay, @NonNull TextView textDiscount,
            @NonNull TextView textUnpaid, @NonNull TextView tvAddress,
            @NonNull TextView tvDiscountPrice, @NonNull TextView tvDownTime,
            @NonNull TextView tvPayPrice, @NonNull TextView tvPromotionCoupon,
            @NonNull TextView tvPromotionTicket, @NonNull TextView tvPromotionTime,
            @NonNull TextView tvPromotionVip, @NonNull TextView tvRealPrice,
            @NonNull TextView tvReserveTime, @NonNull TextView tvShopName,
            @NonNull TextView tvUnpaid, @NonNull View viewIcShop, @NonNull View viewTop) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.clCoupon = clCoupon;
        this.clPromotionTime = clPromotionTime;
        this.clReserve = clReserve;
        this.clTicket = clTicket;
        this.clTicketBuy = clTicketBuy;
        this.clVip = clVip;
        this.ivCouponArrows = ivCouponArrows;
        this.ivPromotionTicket = ivPromotionTicket;
        this.ivPromotionTime = ivPromotionTime;
        this.ivPromotionVip = ivPromotionVip;
        this.rvGoods = rvGoods;
        this.rvPay = rvPay;
        this.textDiscount = textDiscount;
        this.textUnpaid = textUnpaid;
        this.tvAddress = tvAddress;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvDownTime = tvDownTime;
        this.tvPayPrice = tvPayPrice;
        this.tvPromotionCoupon = tvPromotionCoupon;
        this.tvPromotionTicket = tvPromotionTicket;
        this.tvPromotionTime = tvPromotionTime;
        this.tvPromotionVip = tvPromotionVip;
        this.tvRealPrice = tvRealPrice;
        this.tvReserveTime = tvReserveTime;
        this.tvShopName = tvShopName;
        this.tvUnpaid = tvUnpaid;
        this.viewIcShop = viewIcShop;
        this.viewTop = viewTop;
    }

    /**
     * Returns the same ConstraintLayout that bind received, not a copy and not a parent container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attach. The root's layout_ attributes are then
     * not turned into params until the caller adds the view to a container.
     */
    @NonNull
    public static ActWashReserveOrderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; with true and null, parent.addView
     * throws a NullPointerException.
     */
    @NonNull
    public static ActWashReserveOrderPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout root itself;
        // attaching happens separately below, and bind always receives that root.
        View root = inflater.inflate(R.layout.act_wash_reserve_order_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported only after the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActWashReserveOrderPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before each lookup; a break leaves it pointing at the failed id, which
        // the code after this block turns into a message.
        missingId: {
            id = R.id.clBottom;
            // findViewById searches rootView and its descendants; the cast fails with
            // ClassCastException if the id belongs to a view that is not a ConstraintLayout.
            ConstraintLayout clBottom = (ConstraintLayout) rootView.findViewById(id);
            if (clBottom == null) {
                break missingId;
            }

            // Order matters only for reporting: if clCoupon and tvAddress are both absent, the
            // exception names clCoupon, because it is checked first.
            id = R.id.clCoupon;
            ConstraintLayout clCoupon = (ConstraintLayout) rootView.findViewById(id);
            if (clCoupon == null) {
                break missingId;
            }

            id = R.id.clPromotionTime;
            ConstraintLayout clPromotionTime = (ConstraintLayout) rootView.findViewById(id);
            if (clPromotionTime == null) {
                break missingId;
            }

            id = R.id.clReserve;
            ConstraintLayout clReserve = (ConstraintLayout) rootView.findViewById(id);
            if (clReserve == null) {
                break missingId;
            }

            id = R.id.clTicket;
            ConstraintLayout clTicket = (ConstraintLayout) rootView.findViewById(id);
            if (clTicket == null) {
                break missingId;
            }

            id = R.id.clTicketBuy;
            ConstraintLayout clTicketBuy = (ConstraintLayout) rootView.findViewById(id);
            if (clTicketBuy == null) {
                break missingId;
            }

            id = R.id.clVip;
            ConstraintLayout clVip = (ConstraintLayout) rootView.findViewById(id);
            if (clVip == null) {
                break missingId;
            }

            id = R.id.ivCouponArrows;
            ImageView ivCouponArrows = (ImageView) rootView.findViewById(id);
            if (ivCouponArrows == null) {
                break missingId;
            }

            id = R.id.ivPromotionTicket;
            ImageView ivPromotionTicket = (ImageView) rootView.findViewById(id);
            if (ivPromotionTicket == null) {
                break missingId;
            }

            id = R.id.ivPromotionTime;
            ImageView ivPromotionTime = (ImageView) rootView.findViewById(id);
            if (ivPromotionTime == null) {
                break missingId;
            }

            id = R.id.ivPromotionVip;
            ImageView ivPromotionVip = (ImageView) rootView.findViewById(id);
            if (ivPromotionVip == null) {
                break missingId;
            }

            id = R.id.rvGoods;
            RecyclerView rvGoods = (RecyclerView) rootView.findViewById(id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.rvPay;
            RecyclerView rvPay = (RecyclerView) rootView.findViewById(id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.textDiscount;
            TextView textDiscount = (TextView) rootView.findViewById(id);
            if (textDiscount == null) {
                break missingId;
            }

            id = R.id.textUnpaid;
            TextView textUnpaid = (TextView) rootView.findViewById(id);
            if (textUnpaid == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDiscountPrice;
            TextView tvDiscountPrice = (TextView) rootView.findViewById(id);
            if (tvDiscountPrice == null) {
                break missingId;
            }

            id = R.id.tvDownTime;
            TextView tvDownTime = (TextView) rootView.findViewById(id);
            if (tvDownTime == null) {
                break missingId;
            }

            id = R.id.tvPayPrice;
            TextView tvPayPrice = (TextView) rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tvPromotionCoupon;
            TextView tvPromotionCoupon = (TextView) rootView.findViewById(id);
            if (tvPromotionCoupon == null) {
                break missingId;
            }

            id = R.id.tvPromotionTicket;
            TextView tvPromotionTicket = (TextView) rootView.findViewById(id);
            if (tvPromotionTicket == null) {
                break missingId;
            }

            id = R.id.tvPromotionTime;
            TextView tvPromotionTime = (TextView) rootView.findViewById(id);
            if (tvPromotionTime == null) {
                break missingId;
            }

            id = R.id.tvPromotionVip;
            TextView tvPromotionVip = (TextView) rootView.findViewById(id);
            if (tvPromotionVip == null) {
                break missingId;
            }

            id = R.id.tvRealPrice;
            TextView tvRealPrice = (TextView) rootView.findViewById(id);
            if (tvRealPrice == null) {
                break missingId;
            }

            id = R.id.tvReserveTime;
            TextView tvReserveTime = (TextView) rootView.findViewById(id);
            if (tvReserveTime == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            TextView tvShopName = (TextView) rootView.findViewById(id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvUnpaid;
            TextView tvUnpaid = (TextView) rootView.findViewById(id);
            if (tvUnpaid == null) {
                break missingId;
            }

            id = R.id.viewIcShop;
            // No cast here, so only absence, not view type, can fail this lookup.
            View viewIcShop = rootView.findViewById(id);
            if (viewIcShop == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = rootView.findViewById(id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only after all twenty-nine lookups succeeded; rootView itself must be a
            // ConstraintLayout, or this cast throws.
            return new ActWashReserveOrderPreviewBinding((ConstraintLayout) rootView, clBottom,
                    clCoupon, clPromotionTime, clReserve, clTicket, clTicketBuy, clVip,
                    ivCouponArrows, ivPromotionTicket, ivPromotionTime, ivPromotionVip, rvGoods,
                    rvPay, textDiscount, textUnpaid, tvAddress, tvDiscountPrice, tvDownTime,
                    tvPayPrice, tvPromotionCoupon, tvPromotionTicket, tvPromotionTime,
                    tvPromotionVip, tvRealPrice, tvReserveTime, tvShopName, tvUnpaid, viewIcShop,
                    viewTop);
        }
        // Example: when viewTop is the only view missing, every earlier check passes, id is
        // R.id.viewTop, and the message ends with a name of the form package:id/viewTop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
