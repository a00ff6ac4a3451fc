/*
 * Binds a row whose root ConstraintLayout is itself exposed as clRoot, alongside six
 * AppCompatTextView children. inflate creates the layout and passes its root to bind. bind casts
 * the root first, then resolves the six children by id in a fixed order. The first id not found
 * ends the lookups and is reported in a NullPointerException; otherwise the private constructor
 * stores every view in final fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

/**
 * A view binding class for the layout file {@code item_dryer_sku_time.xml}.
 */
@SuppressWarnings("ALL")
public final class ItemDryerSkuTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one cast root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCurrentPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDest;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOriginalPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPriceSymbol;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPriceText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTime;

  private ItemDryerSkuTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull androidx.appcompat.widget.AppCompatTextView tvCurrentPrice,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvDest,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvOriginalPrice,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvPriceSymbol,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvPriceText,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDest = tvDest;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvPriceText = tvPriceText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryerSkuTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryerSkuTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new ConstraintLayout itself while still using parent
    // for layout params; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_dryer_sku_time, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryerSkuTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup because it is clRoot; this cast runs before any id is assigned,
      // so a root of another type throws ClassCastException rather than the missing-id exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Several ids here use underscores while the fields use camel case, so the lookup id and the
      // field name differ; for example, tvCurrentPrice is found under tv_current_price.
      id = R.id.tv_current_price;
      androidx.appcompat.widget.AppCompatTextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvDest;
      androidx.appcompat.widget.AppCompatTextView tvDest = ViewBindings.findChildViewById(rootView, id);
      if (tvDest == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      androidx.appcompat.widget.AppCompatTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      androidx.appcompat.widget.AppCompatTextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      androidx.appcompat.widget.AppCompatTextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      androidx.appcompat.widget.AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView is passed twice, once as the root and
      // once as clRoot.
      return new ItemDryerSkuTimeBinding((ConstraintLayout) rootView, clRoot, tvCurrentPrice,
          tvDest, tvOriginalPrice, tvPriceSymbol, tvPriceText, tvTime);
    }
    // If, for example, tv_price_text is absent, id still holds that value and its resource name,
    // ending in id/tv_price_text, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
