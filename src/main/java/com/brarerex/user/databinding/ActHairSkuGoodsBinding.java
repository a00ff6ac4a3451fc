/*
 * Gives typed, non-null references to the child views of the act_hair_sku_goods layout, rooted at
 * a LinearLayout. Either inflate overload creates the hierarchy and then calls bind, and bind can
 * also be called directly on a root inflated elsewhere. bind finds each child by id in a fixed
 * order and only builds the object once all of them exist. Every field is final and set once, so
 * the binding stays tied to the one hierarchy it was built from.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ActHairSkuGoodsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the LinearLayout type must match the root element of the
   * layout, since bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final View minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDistancePrice;

  @NonNull
  public final TextView tvPriceA;

  @NonNull
  public final DrawableTextView tvShopDetails;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeDiscountA;

  @NonNull
  public final View viewHair;

  @NonNull
  public final View viewLabel;

  private ActHairSkuGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectTime, @NonNull ConstraintLayout flBottom,
      @NonNull View minus, @NonNull TextView plus, @NonNull RelativeLayout rlSubmit,
      @NonNull SeekBar seekBar, @NonNull TextView textTime, @NonNull TextView tvCurTime,
      @NonNull TextView tvDistancePrice, @NonNull TextView tvPriceA,
      @NonNull DrawableTextView tvShopDetails, @NonNull TextView tvShopName,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimeDiscountA, @NonNull View viewHair,
      @NonNull View viewLabel) {
    this.rootView = rootView;
    this.clSelectTime = clSelectTime;
    this.flBottom = flBottom;
    this.minus = minus;
    this.plus = plus;
    this.rlSubmit = rlSubmit;
    this.seekBar = seekBar;
    this.textTime = textTime;
    this.tvCurTime = tvCurTime;
    this.tvDistancePrice = tvDistancePrice;
    this.tvPriceA = tvPriceA;
    this.tvShopDetails = tvShopDetails;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvTimeDiscountA = tvTimeDiscountA;
    this.viewHair = viewHair;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHairSkuGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
    // until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHairSkuGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is this layout's root, not parent;
    // parent, when given, only supplies LayoutParams here, and any attach is done by the addView
    // below.
    View root = inflater.inflate(R.layout.act_hair_sku_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHairSkuGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The first missing view ends the search, so if both tvShopName and viewHair are absent, the
    // exception names tvShopName because it is looked up earlier.
    missingId: {
      id = R.id.clSelectTime;
      // findViewById checks rootView itself and then its descendants; with duplicate ids the first
      // match found is bound.
      ConstraintLayout clSelectTime = rootView.findViewById(id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.flBottom;
      ConstraintLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.minus;
      View minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvDistancePrice;
      TextView tvDistancePrice = rootView.findViewById(id);
      if (tvDistancePrice == null) {
        break missingId;
      }

      id = R.id.tvPriceA;
      TextView tvPriceA = rootView.findViewById(id);
      if (tvPriceA == null) {
        break missingId;
      }

      id = R.id.tvShopDetails;
      DrawableTextView tvShopDetails = rootView.findViewById(id);
      if (tvShopDetails == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimeDiscountA;
      TextView tvTimeDiscountA = rootView.findViewById(id);
      if (tvTimeDiscountA == null) {
        break missingId;
      }

      id = R.id.viewHair;
      View viewHair = rootView.findViewById(id);
      if (viewHair == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      View viewLabel = rootView.findViewById(id);
      if (viewLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even though every child
      // lookup succeeded.
      return new ActHairSkuGoodsBinding((LinearLayout) rootView, clSelectTime, flBottom, minus,
          plus, rlSubmit, seekBar, textTime, tvCurTime, tvDistancePrice, tvPriceA, tvShopDetails,
          tvShopName, tvSubmit, tvTimeDiscountA, viewHair, viewLabel);
    }
    // Reads the resource name for the failing id so the message shows a readable entry name
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; a layout that lacks any listed view fails here at
    // once instead of later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
