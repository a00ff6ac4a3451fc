/*
 * Holds the views of the fragment_my layout together with one bindable value, a
 * MyFragment.ClickListener. The listener setter is abstract, so a concrete subclass writes
 * mListener, and getListener reads it back. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the fragment_my layout id. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.brarerex.user.ui.fragment.MyFragment;

public abstract class FragmentMyBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatButton btnVipOpen;

    public final androidx.appcompat.widget.AppCompatTextView cardUnit;

    public final androidx.constraintlayout.widget.ConstraintLayout clAppointment;

    public final androidx.constraintlayout.widget.ConstraintLayout clCard;

    public final androidx.constraintlayout.widget.ConstraintLayout clCoin;

    public final androidx.constraintlayout.widget.ConstraintLayout clCoupon;

    public final androidx.constraintlayout.widget.ConstraintLayout clHzWater;

    public final androidx.constraintlayout.widget.ConstraintLayout clMenu;

    public final androidx.constraintlayout.widget.ConstraintLayout clOrder;

    public final androidx.constraintlayout.widget.ConstraintLayout clTicket;

    public final androidx.constraintlayout.widget.ConstraintLayout clVip;

    public final androidx.constraintlayout.widget.ConstraintLayout clWallet;

    public final androidx.constraintlayout.widget.ConstraintLayout clWelcomeBlog;

    public final androidx.appcompat.widget.AppCompatTextView couponUnit;

    public final android.widget.FrameLayout flAdContainer;

    /**
     * goldIcon, headBg and vipLogo are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    public final View goldIcon;

    public final View headBg;

    public final androidx.appcompat.widget.AppCompatImageView ivHeadPortrait;

    public final androidx.appcompat.widget.AppCompatImageView ivService;

    public final androidx.appcompat.widget.AppCompatImageView ivSet;

    public final androidx.appcompat.widget.AppCompatTextView tvAdFree;

    public final androidx.appcompat.widget.AppCompatTextView tvBloatCoupon;

    public final androidx.appcompat.widget.AppCompatTextView tvCardNum;

    public final androidx.appcompat.widget.AppCompatTextView tvCouponNum;

    public final androidx.appcompat.widget.AppCompatTextView tvGoldNumber;

    public final androidx.appcompat.widget.AppCompatTextView tvPhone;

    public final androidx.appcompat.widget.AppCompatTextView tvTicketNum;

    public final androidx.appcompat.widget.AppCompatTextView tvUsageDays;

    public final androidx.appcompat.widget.AppCompatTextView tvVipNum;

    public final android.widget.RelativeLayout userInfo;

    public final androidx.appcompat.widget.AppCompatImageView viewHeadAd;

    public final androidx.constraintlayout.widget.ConstraintLayout vipInfo;

    public final View vipLogo;

    public final androidx.appcompat.widget.AppCompatImageView vipTag;

    public final androidx.appcompat.widget.AppCompatTextView vipUnit;

    public final androidx.appcompat.widget.AppCompatTextView walletCoupon;

    @Bindable protected MyFragment.ClickListener mListener;
    /**
     * The parameters are in alphabetical order of the view names, and a subclass must pass its
     * views in exactly this order. Many parameters share a type: there are eleven ConstraintLayout
     * parameters and thirteen AppCompatTextView parameters. Swapping two of them would still
     * compile but would wire the wrong views to the fields.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.appcompat.widget.AppCompatButton btnVipOpen, androidx.appcompat.widget.AppCompatTextView cardUnit, androidx.constraintlayout.widget.ConstraintLayout clAppointment, androidx.constraintlayout.widget.ConstraintLayout clCard, androidx.constraintlayout.widget.ConstraintLayout clCoin, androidx.constraintlayout.widget.ConstraintLayout clCoupon, androidx.constraintlayout.widget.ConstraintLayout clHzWater, androidx.constraintlayout.widget.ConstraintLayout clMenu, androidx.constraintlayout.widget.ConstraintLayout clOrder, androidx.constraintlayout.widget.ConstraintLayout clTicket, androidx.constraintlayout.widget.ConstraintLayout clVip, androidx.constraintlayout.widget.ConstraintLayout clWallet, androidx.constraintlayout.widget.ConstraintLayout clWelcomeBlog, androidx.appcompat.widget.AppCompatTextView couponUnit, android.widget.FrameLayout flAdContainer, View goldIcon, View headBg, androidx.appcompat.widget.AppCompatImageView ivHeadPortrait, androidx.appcompat.widget.AppCompatImageView ivService, androidx.appcompat.widget.AppCompatImageView ivSet, androidx.appcompat.widget.AppCompatTextView tvAdFree, androidx.appcompat.widget.AppCompatTextView tvBloatCoupon, androidx.appcompat.widget.AppCompatTextView tvCardNum, androidx.appcompat.widget.AppCompatTextView tvCouponNum, androidx.appcompat.widget.AppCompatTextView tvGoldNumber, androidx.appcompat.widget.AppCompatTextView tvPhone, androidx.appcompat.widget.AppCompatTextView tvTicketNum, androidx.appcompat.widget.AppCompatTextView tvUsageDays, androidx.appcompat.widget.AppCompatTextView tvVipNum, android.widget.RelativeLayout userInfo, androidx.appcompat.widget.AppCompatImageView viewHeadAd, androidx.constraintlayout.widget.ConstraintLayout vipInfo, View vipLogo, androidx.appcompat.widget.AppCompatImageView vipTag, androidx.appcompat.widget.AppCompatTextView vipUnit, androidx.appcompat.widget.AppCompatTextView walletCoupon) {
        super(_bindingComponent, _root, _localFieldCount);

    this.btnVipOpen = btnVipOpen;
    this.cardUnit = cardUnit;
    this.clAppointment = clAppointment;
    this.clCard = clCard;
    this.clCoin = clCoin;
    this.clCoupon = clCoupon;
    this.clHzWater = clHzWater;
    this.clMenu = clMenu;
    this.clOrder = clOrder;
    this.clTicket = clTicket;
    this.clVip = clVip;
    this.clWallet = clWallet;
    this.clWelcomeBlog = clWelcomeBlog;
    this.couponUnit = couponUnit;
    this.flAdContainer = flAdContainer;
    this.goldIcon = goldIcon;
    this.headBg = headBg;
    this.ivHeadPortrait = ivHeadPortrait;
    this.ivService = ivService;
    this.ivSet = ivSet;
    this.tvAdFree = tvAdFree;
    this.tvBloatCoupon = tvBloatCoupon;
    this.tvCardNum = tvCardNum;
    this.tvCouponNum = tvCouponNum;
    this.tvGoldNumber = tvGoldNumber;
    this.tvPhone = tvPhone;
    this.tvTicketNum = tvTicketNum;
    this.tvUsageDays = tvUsageDays;
    this.tvVipNum = tvVipNum;
    this.userInfo = userInfo;
    this.viewHeadAd = viewHeadAd;
    this.vipInfo = vipInfo;
    this.vipLogo = vipLogo;
    this.vipTag = vipTag;
    this.vipUnit = vipUnit;
    this.walletCoupon = walletCoupon;
    }

    /**
     * Declared here so callers that hold this abstract type can set the listener. The concrete
     * binding supplies the body that stores it in mListener.
     */
    public abstract void setListener(@Nullable MyFragment.ClickListener listener);

    @Nullable
    public MyFragment.ClickListener getListener() {
    return mListener;
    }



    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



@Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
    }






    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


@Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // view to the hierarchy.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }



    @NonNull
    public static FragmentMyBinding bind(@NonNull View view) {
    // Delegates to the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }


@Deprecated
    @NonNull
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type for the fragment_my
    // layout id.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
    }

}
