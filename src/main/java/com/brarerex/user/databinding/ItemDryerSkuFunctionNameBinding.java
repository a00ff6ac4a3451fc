/*
 * Wraps one inflated row view and keeps typed references to its required children, so callers
 * reach them as fields instead of repeating lookups. Both inflate overloads end in bind, which
 * checks each child and either builds the instance or throws naming the absent one. The root
 * itself is also rlBoot, so getRoot() and rlBoot return the same RelativeLayout.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ItemDryerSkuFunctionNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewLabel;

  private ItemDryerSkuFunctionNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBoot, @NonNull TextView tvName, @NonNull View viewLabel) {
    this.rootView = rootView;
    this.rlBoot = rlBoot;
    this.tvName = tvName;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryerSkuFunctionNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryerSkuFunctionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout parameters, and attaching happens on the
    // next line. A true attachToParent with a null parent throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.item_dryer_sku_function_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryerSkuFunctionNameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // No lookup happens here: the root is cast directly, so a root that is not a RelativeLayout
      // fails with ClassCastException before any child is checked.
      RelativeLayout rlBoot = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      View viewLabel = rootView.findViewById(id);
      if (viewLabel == null) {
        break missingId;
      }

      return new ItemDryerSkuFunctionNameBinding((RelativeLayout) rootView, rlBoot, tvName,
          viewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
