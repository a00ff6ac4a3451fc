/*
 * View binding for act_hair_goods_sku_new: inflate builds the layout and hands its root to bind,
 * which looks up twenty-three child views by id one after another and passes them with the root
 * LinearLayout to the private constructor. The constructor's parameters, its assignments and the
 * final call in bind share one positional order, so adding or removing a view means editing the
 * field, parameter, assignment, lookup and argument together. The first absent id stops binding
 * with a NullPointerException naming it.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ActHairGoodsSkuNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelHair;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout clVipBuy;

  @NonNull
  public final FrameLayout flAdTopOn;

  /**
   * Typed ConstraintLayout despite its prefix; callers should treat it as one, since bind assigns
   * it to a ConstraintLayout variable.
   */
  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final RecyclerView rvSku;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textSelTime;

  @NonNull
  public final TextView tvDistancePrice;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvOriginalPriceBuy;

  @NonNull
  public final TextView tvPriceA;

  @NonNull
  public final TextView tvRight;

  /**
   * A DrawableTextView from the com.hjq widget library rather than a platform TextView, so the
   * layout must declare that class under this id.
   */
  @NonNull
  public final DrawableTextView tvShopDetails;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeDiscountA;

  @NonNull
  public final TextView tvVipBuy;

  /**
   * Typed as plain View, so the layout may place any view class under these ids and callers get
   * only View methods without a cast.
   */
  @NonNull
  public final View viewDistanceLabel;

  @NonNull
  public final View viewHair;

  /**
   * Many adjacent parameters share the TextView type, so the compiler cannot catch two swapped
   * arguments; a swap would silently put one text view in another's field.
   */
  private ActHairGoodsSkuNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelHair, @NonNull ConstraintLayout clTips,
      @NonNull ConstraintLayout clVipBuy, @NonNull FrameLayout flAdTopOn,
      @NonNull ConstraintLayout flBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlSubmit, @NonNull RecyclerView rvSku,
      @NonNull NestedScrollView scrollView, @NonNull TextView textSelTime,
      @NonNull TextView tvDistancePrice, @NonNull TextView tvLeft,
      @NonNull TextView tvOriginalPriceBuy, @NonNull TextView tvPriceA,
      @NonNull TextView tvRight, @NonNull DrawableTextView tvShopDetails,
      @NonNull TextView tvShopName, @NonNull TextView tvSubmit, @NonNull TextView tvTimeDiscountA,
      @NonNull TextView tvVipBuy, @NonNull View viewDistanceLabel, @NonNull View viewHair) {
    this.rootView = rootView;
    this.clSelHair = clSelHair;
    this.clTips = clTips;
    this.clVipBuy = clVipBuy;
    this.flAdTopOn = flAdTopOn;
    this.flBottom = flBottom;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.rlSubmit = rlSubmit;
    this.rvSku = rvSku;
    this.scrollView = scrollView;
    this.textSelTime = textSelTime;
    this.tvDistancePrice = tvDistancePrice;
    this.tvLeft = tvLeft;
    this.tvOriginalPriceBuy = tvOriginalPriceBuy;
    this.tvPriceA = tvPriceA;
    this.tvRight = tvRight;
    this.tvShopDetails = tvShopDetails;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
    this.tvTimeDiscountA = tvTimeDiscountA;
    this.tvVipBuy = tvVipBuy;
    this.viewDistanceLabel = viewDistanceLabel;
    this.viewHair = viewHair;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHairGoodsSkuNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHairGoodsSkuNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view itself is returned and bound; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_hair_goods_sku_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHairGoodsSkuNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Because id is overwritten before each search, on a break it holds exactly the id that
    // failed; if only rvSku is missing, eight lookups succeed first and the message names rvSku.
    missingId: {
      id = R.id.clSelHair;
      // findViewById searches the whole subtree under the root, so these views may sit at any
      // depth, not only as direct children.
      ConstraintLayout clSelHair = rootView.findViewById(id);
      if (clSelHair == null) {
        break missingId;
      }

      id = R.id.clTips;
      ConstraintLayout clTips = rootView.findViewById(id);
      if (clTips == null) {
        break missingId;
      }

      id = R.id.clVipBuy;
      ConstraintLayout clVipBuy = rootView.findViewById(id);
      if (clVipBuy == null) {
        break missingId;
      }

      id = R.id.flAdTopOn;
      FrameLayout flAdTopOn = rootView.findViewById(id);
      if (flAdTopOn == null) {
        break missingId;
      }

      id = R.id.flBottom;
      // Assigning to a ConstraintLayout variable inserts a cast, so a view of another class under
      // this id throws ClassCastException here rather than a missing-id error.
      ConstraintLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.rvSku;
      RecyclerView rvSku = rootView.findViewById(id);
      if (rvSku == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textSelTime;
      TextView textSelTime = rootView.findViewById(id);
      if (textSelTime == null) {
        break missingId;
      }

      id = R.id.tvDistancePrice;
      TextView tvDistancePrice = rootView.findViewById(id);
      if (tvDistancePrice == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvOriginalPriceBuy;
      TextView tvOriginalPriceBuy = rootView.findViewById(id);
      if (tvOriginalPriceBuy == null) {
        break missingId;
      }

      id = R.id.tvPriceA;
      TextView tvPriceA = rootView.findViewById(id);
      if (tvPriceA == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvShopDetails;
      // Same cast rule: the view under this id must be a DrawableTextView.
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

      id = R.id.tvVipBuy;
      TextView tvVipBuy = rootView.findViewById(id);
      if (tvVipBuy == null) {
        break missingId;
      }

      // The resource id is written view_distance_label while the field is camelCase; renaming the
      // id in the layout requires changing this constant.
      id = R.id.view_distance_label;
      View viewDistanceLabel = rootView.findViewById(id);
      if (viewDistanceLabel == null) {
        break missingId;
      }

      id = R.id.viewHair;
      View viewHair = rootView.findViewById(id);
      if (viewHair == null) {
        break missingId;
      }

      // Arguments must stay in constructor order, which matches the order of the lookups above.
      return new ActHairGoodsSkuNewBinding((LinearLayout) rootView, clSelHair, clTips, clVipBuy,
          flAdTopOn, flBottom, llContent, llEmpty, rlSubmit, rvSku, scrollView, textSelTime,
          tvDistancePrice, tvLeft, tvOriginalPriceBuy, tvPriceA, tvRight, tvShopDetails, tvShopName,
          tvSubmit, tvTimeDiscountA, tvVipBuy, viewDistanceLabel, viewHair);
    }
    // Reached only through a break, which leaves id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
