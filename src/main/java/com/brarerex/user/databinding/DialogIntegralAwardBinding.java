/*
 * Inflates the dialog_integral_award layout and holds a nested ConstraintLayout, a view typed as
 * View and two text views. Both inflate overloads hand their root to bind, which resolves the four
 * children by ID in order and builds the holder only when every one is present. The first missing
 * child is named in a NullPointerException and no holder is returned.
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

public final class DialogIntegralAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found among rootView's children by its own ID, separate from the root that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout award;

  @NonNull
  public final View cancel;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  private DialogIntegralAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout award, @NonNull View cancel, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvIntegralNum) {
    this.rootView = rootView;
    this.award = award;
    this.cancel = cancel;
    this.tvBtn = tvBtn;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; the addView below attaches when requested and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_integral_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralAwardBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup so that a break leaves the missing ID here.
    int id;
    missingId: {
      id = R.id.award;
      ConstraintLayout award = ViewBindings.findChildViewById(rootView, id);
      if (award == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      AppCompatTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new DialogIntegralAwardBinding((ConstraintLayout) rootView, award, cancel, tvBtn,
          tvIntegralNum);
    }
    // Example: award and cancel are found but tvBtn is not, so getResourceName yields
    // "<package>:id/tvBtn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
