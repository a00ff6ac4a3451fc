/*
 * Binds the item_sign_in_cycle layout, a ConstraintLayout root holding three required text views:
 * tvGift, tvIntegralNum and tvSignDay. inflate creates the tree and hands it to bind. bind
 * resolves each view in that order and stops at the first one missing.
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

public final class ItemSignInCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvSignDay;

  private ItemSignInCycleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvGift, @NonNull AppCompatTextView tvIntegralNum,
      @NonNull AppCompatTextView tvSignDay) {
    this.rootView = rootView;
    this.tvGift = tvGift;
    this.tvIntegralNum = tvIntegralNum;
    this.tvSignDay = tvSignDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, then added with addView,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_sign_in_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInCycleBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup. After a break it holds the first id that could not be
    // found, and later ids are never checked.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemSignInCycleBinding((ConstraintLayout) rootView, tvGift, tvIntegralNum,
          tvSignDay);
    }
    // Example: with tvGift present and tvIntegralNum absent, the block breaks at the second check
    // and the message names tvIntegralNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
