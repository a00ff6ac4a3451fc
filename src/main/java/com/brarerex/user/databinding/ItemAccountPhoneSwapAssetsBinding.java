/*
 * Inflates item_account_phone_swap_assets, or wraps an existing inflated view, and exposes its two
 * text views as fields. The asset-name view is textAssetsName and the number view is
 * tvAssetsNumber. The one-argument inflate delegates with no parent, and the three-argument
 * inflate hands the new view to bind. bind checks both children in turn and throws on the first
 * one absent. All references are set once in the private constructor, so a binding never changes
 * which views it points to.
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

public final class ItemAccountPhoneSwapAssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textAssetsName;

  @NonNull
  public final AppCompatTextView tvAssetsNumber;

  private ItemAccountPhoneSwapAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textAssetsName, @NonNull AppCompatTextView tvAssetsNumber) {
    this.rootView = rootView;
    this.textAssetsName = textAssetsName;
    this.tvAssetsNumber = tvAssetsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountPhoneSwapAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountPhoneSwapAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation itself; attaching happens only through addView
    // when requested, so the same code path serves both cases.
    View root = inflater.inflate(R.layout.item_account_phone_swap_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountPhoneSwapAssetsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it identifies exactly which
    // required child was not found under rootView.
    missingId: {
      id = R.id.textAssetsName;
      AppCompatTextView textAssetsName = ViewBindings.findChildViewById(rootView, id);
      if (textAssetsName == null) {
        break missingId;
      }

      id = R.id.tvAssetsNumber;
      // The lookup only searches descendants of rootView, so a view with this ID elsewhere in the
      // window does not satisfy it.
      AppCompatTextView tvAssetsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsNumber == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a different root type
      // would throw ClassCastException here rather than the missing-view error.
      return new ItemAccountPhoneSwapAssetsBinding((ConstraintLayout) rootView, textAssetsName,
          tvAssetsNumber);
    }
    // Reached only after a break, with id left at the failed lookup's value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
