/*
 * Binds the act_no_pay_order layout, whose root is a ConstraintLayout, to typed fields. inflate
 * builds the tree and defers to bind. bind finds twenty-one required views in order and passes
 * them to the private constructor. One of those views is the title bar, which bind wraps in its
 * own TitlebarBinding. Any missing view aborts bind with an exception naming that view's id, so a
 * constructed instance holds no null fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

import top.limuyang2.shadowlayoutlib.ShadowLinearLayout;

public final class ActNoPayOrderBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbYue;

  @NonNull
  public final ConstraintLayout clAlipay;

  /**
   * The field and its id are both spelled clDiscouont. Any layout edit must keep that exact
   * spelling, or bind throws for this view.
   */
  @NonNull
  public final ConstraintLayout clDiscouont;

  @NonNull
  public final ConstraintLayout clTokenCoin;

  @NonNull
  public final ConstraintLayout clYuepay;

  @NonNull
  public final ImageView ivalipay;

  @NonNull
  public final ImageView ivyue;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final ShadowLinearLayout sl;

  /**
   * Not a view but a nested binding built from the view under id titleBar. Views inside the title
   * bar are reached through this object.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscountsCoupon;

  @NonNull
  public final TextView tvDiscountsPrice;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvNotEnough;

  @NonNull
  public final TextView tvTokenCoin;

  @NonNull
  public final TextView tvTokenCoinDiscountsPrice;

  /**
   * Private, so only bind creates instances, and bind does so only after every required view has
   * been found.
   */
  private ActNoPayOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbYue, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clDiscouont, @NonNull ConstraintLayout clTokenCoin,
      @NonNull ConstraintLayout clYuepay, @NonNull ImageView ivalipay, @NonNull ImageView ivyue,
      @NonNull LinearLayout llPrice, @NonNull ShadowLinearLayout sl, @NonNull TitlebarBinding titleBar,
      @NonNull TextView tv2, @NonNull TextView tvCreateTime, @NonNull TextView tvDiscountsCoupon,
      @NonNull TextView tvDiscountsPrice, @NonNull TextView tvMachineName,
      @NonNull TextView tvMarkPrice, @NonNull TextView tvNotEnough, @NonNull TextView tvTokenCoin,
      @NonNull TextView tvTokenCoinDiscountsPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbYue = cbYue;
    this.clAlipay = clAlipay;
    this.clDiscouont = clDiscouont;
    this.clTokenCoin = clTokenCoin;
    this.clYuepay = clYuepay;
    this.ivalipay = ivalipay;
    this.ivyue = ivyue;
    this.llPrice = llPrice;
    this.sl = sl;
    this.titleBar = titleBar;
    this.tv2 = tv2;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscountsCoupon = tvDiscountsCoupon;
    this.tvDiscountsPrice = tvDiscountsPrice;
    this.tvMachineName = tvMachineName;
    this.tvMarkPrice = tvMarkPrice;
    this.tvNotEnough = tvNotEnough;
    this.tvTokenCoin = tvTokenCoin;
    this.tvTokenCoinDiscountsPrice = tvTokenCoinDiscountsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ActNoPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNoPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. Attaching
    // happens by hand below, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.act_no_pay_order, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. The cast before construction throws ClassCastException if
   * it is not a ConstraintLayout.
   */
  @NonNull
  public static ActNoPayOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's id. The
    // checks run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(R.id.btnPay);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cbAlipay;
      CheckBox cbAlipay = rootView.findViewById(R.id.cbAlipay);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cbYue;
      CheckBox cbYue = rootView.findViewById(R.id.cbYue);
      if (cbYue == null) {
        break missingId;
      }

      id = R.id.clAlipay;
      ConstraintLayout clAlipay = rootView.findViewById(R.id.clAlipay);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.clDiscouont;
      ConstraintLayout clDiscouont = rootView.findViewById(R.id.clDiscouont);
      if (clDiscouont == null) {
        break missingId;
      }

      id = R.id.clTokenCoin;
      ConstraintLayout clTokenCoin = rootView.findViewById(R.id.clTokenCoin);
      if (clTokenCoin == null) {
        break missingId;
      }

      id = R.id.clYuepay;
      ConstraintLayout clYuepay = rootView.findViewById(R.id.clYuepay);
      if (clYuepay == null) {
        break missingId;
      }

      id = R.id.ivalipay;
      ImageView ivalipay = rootView.findViewById(R.id.ivalipay);
      if (ivalipay == null) {
        break missingId;
      }

      id = R.id.ivyue;
      ImageView ivyue = rootView.findViewById(R.id.ivyue);
      if (ivyue == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.sl;
      ShadowLinearLayout sl = rootView.findViewById(R.id.sl);
      if (sl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is not stored. It is only handed to
      // TitlebarBinding.bind below.
      View titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the lookups for tv2 onward, so an exception raised while binding the title bar
      // appears ahead of any missing-view error for those later ids.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(R.id.tv2);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(R.id.tvCreateTime);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountsCoupon;
      TextView tvDiscountsCoupon = rootView.findViewById(R.id.tvDiscountsCoupon);
      if (tvDiscountsCoupon == null) {
        break missingId;
      }

      id = R.id.tvDiscountsPrice;
      TextView tvDiscountsPrice = rootView.findViewById(R.id.tvDiscountsPrice);
      if (tvDiscountsPrice == null) {
        break missingId;
      }

      id = R.id.tvMachineName;
      TextView tvMachineName = rootView.findViewById(R.id.tvMachineName);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      TextView tvMarkPrice = rootView.findViewById(R.id.tvMarkPrice);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvNotEnough;
      TextView tvNotEnough = rootView.findViewById(R.id.tvNotEnough);
      if (tvNotEnough == null) {
        break missingId;
      }

      id = R.id.tvTokenCoin;
      TextView tvTokenCoin = rootView.findViewById(R.id.tvTokenCoin);
      if (tvTokenCoin == null) {
        break missingId;
      }

      id = R.id.tvTokenCoinDiscountsPrice;
      TextView tvTokenCoinDiscountsPrice = rootView.findViewById(R.id.tvTokenCoinDiscountsPrice);
      if (tvTokenCoinDiscountsPrice == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The titleBar field receives the nested
      // binding, not the raw view found above.
      return new ActNoPayOrderBinding((ConstraintLayout) rootView, btnPay, cbAlipay, cbYue,
          clAlipay, clDiscouont, clTokenCoin, clYuepay, ivalipay, ivyue, llPrice, sl,
          binding_titleBar, tv2, tvCreateTime, tvDiscountsCoupon, tvDiscountsPrice, tvMachineName,
          tvMarkPrice, tvNotEnough, tvTokenCoin, tvTokenCoinDiscountsPrice);
    }
    // id names the first view that was not found. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
