/*
 * Binds the item_sign_in_popup_cycle layout: a ConstraintLayout root with three required text
 * views and two plain View children, view1 and view2. inflate builds the tree and passes it to
 * bind, which resolves the five children in declaration order and throws on the first missing one.
 * A successful bind yields an object whose fields never change.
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

public final class ItemSignInPopupCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvSignDay;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemSignInPopupCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGift, @NonNull AppCompatTextView tvIntegralNum,
      @NonNull AppCompatTextView tvSignDay, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvIntegralNum = tvIntegralNum;
    this.tvSignDay = tvSignDay;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInPopupCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInPopupCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView below does so on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sign_in_popup_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInPopupCycleBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, which is what the error path reports after a
    // break.
    int id;
    missingId: {
      id = R.id.tvGift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      AppCompatTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvSignDay;
      AppCompatTextView tvSignDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDay == null) {
        break missingId;
      }

      id = R.id.view1;
      // view1 and view2 are looked up as View, so any widget type with these ids satisfies the
      // check.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemSignInPopupCycleBinding((ConstraintLayout) rootView, tvGift, tvIntegralNum,
          tvSignDay, view1, view2);
    }
    // Example: if only view2 is absent, all four earlier checks pass, id is R.id.view2, and the
    // message names view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
