/*
 * Connects item_water_sku, whose whole layout is a single text view. The root and tvName are the
 * same AppCompatTextView, so bind needs no child lookup and fails only when the root is null or of
 * the wrong type.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ItemWaterSkuBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemWaterSkuBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView keeps the returned view as the text view itself instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_water_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterSkuBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup runs that would catch a null root. The cast below
    // throws ClassCastException for any view that is not an AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvName = (AppCompatTextView) rootView;

    return new ItemWaterSkuBinding((AppCompatTextView) rootView, tvName);
  }
}
