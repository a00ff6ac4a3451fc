/*
 * Holds the views of an item whose root is a CardView: a ConstraintLayout section, a nested
 * CardView, a plain View, a SeekBar and twelve TextViews. inflate builds the layout and hands its
 * root to bind. bind resolves all sixteen children by id in a fixed order and builds the holder
 * only if every one is present. On the first absent id, bind stops and throws a
 * NullPointerException naming that id's resource. The constructor is private, so instances exist
 * only after those lookups succeed, and all fields are final.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

/**
 * A view binding class for the layout file {@code item_dryer_goods_sku.xml}.
 */
@SuppressWarnings("ALL")
public final class ItemDryerGoodsSkuBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it typed as CardView rather than View, so callers can use
   * CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final CardView cvTop;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, unlike plus,
   * which is a TextView.
   */
  @NonNull
  public final View minus;

  @NonNull
  public final TextView plus;

  /**
   * Typed as SeekBar, so callers can attach a change listener or set progress directly.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUnit;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMaxTime;

  @NonNull
  public final TextView tvMinTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPrice;

  private ItemDryerGoodsSkuBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clSelectTime, @NonNull CardView cvTop, @NonNull View minus,
      @NonNull TextView plus, @NonNull SeekBar seekBar, @NonNull TextView textM,
      @NonNull TextView textTime, @NonNull TextView textUnit, @NonNull TextView textVip,
      @NonNull TextView tvCurTime, @NonNull TextView tvHint, @NonNull TextView tvMaxTime,
      @NonNull TextView tvMinTime, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.clSelectTime = clSelectTime;
    this.cvTop = cvTop;
    this.minus = minus;
    this.plus = plus;
    this.seekBar = seekBar;
    this.textM = textM;
    this.textTime = textTime;
    this.textUnit = textUnit;
    this.textVip = textVip;
    this.tvCurTime = tvCurTime;
    this.tvHint = tvHint;
    this.tvMaxTime = tvMaxTime;
    this.tvMinTime = tvMinTime;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryerGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root has no parent-derived layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryerGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params here; attaching happens in the next step, so
    // inflate returns the new CardView root for bind.
    View root = inflater.inflate(R.layout.item_dryer_goods_sku, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryerGoodsSkuBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out of this block leaves id on the
    // first view not found; for instance, a missing seekBar stops the lookups before textM is
    // checked.
    missingId: {
      id = R.id.clSelectTime;
      ConstraintLayout clSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.cvTop;
      CardView cvTop = ViewBindings.findChildViewById(rootView, id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.minus;
      // The result is kept as View, so any widget type carrying this id satisfies the lookup, with
      // no type check.
      View minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // If the view with this id is not a SeekBar, the assignment throws ClassCastException rather
      // than taking the missing-id path.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textM;
      TextView textM = ViewBindings.findChildViewById(rootView, id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUnit;
      TextView textUnit = ViewBindings.findChildViewById(rootView, id);
      if (textUnit == null) {
        break missingId;
      }

      id = R.id.textVip;
      TextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMaxTime;
      TextView tvMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxTime == null) {
        break missingId;
      }

      id = R.id.tvMinTime;
      TextView tvMinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout root is not a CardView.
      return new ItemDryerGoodsSkuBinding((CardView) rootView, clSelectTime, cvTop, minus, plus,
          seekBar, textM, textTime, textUnit, textVip, tvCurTime, tvHint, tvMaxTime, tvMinTime,
          tvName, tvPrice, tvVipPrice);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so when tvPrice is
    // absent the message is Missing required view with ID: followed by a name ending in
    // id/tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
