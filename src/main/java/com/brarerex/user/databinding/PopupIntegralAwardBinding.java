/*
 * Binds the small points-award popup, a ConstraintLayout root with one plain view and two text
 * views. inflate creates the tree from R.layout.popup_integral_award and delegates to bind. bind
 * finds the three children in a fixed order and throws a NullPointerException naming the first
 * missing one.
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

public final class PopupIntegralAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View goldIcon;

  @NonNull
  public final AppCompatTextView tvGet;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  /**
   * Private so that each instance passes bind's null checks first.
   */
  private PopupIntegralAwardBinding(@NonNull ConstraintLayout rootView, @NonNull View goldIcon,
      @NonNull AppCompatTextView tvGet, @NonNull AppCompatTextView tvIntegralNum) {
    this.rootView = rootView;
    this.goldIcon = goldIcon;
    this.tvGet = tvGet;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIntegralAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntegralAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the returned view
    // stays the popup root given to bind.
    View root = inflater.inflate(R.layout.popup_integral_award, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIntegralAwardBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view exits this block with id set to the id just looked up, so the message
    // after the block names the first failure.
    missingId: {
      id = R.id.goldIcon;
      View goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.tvGet;
      AppCompatTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      AppCompatTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new PopupIntegralAwardBinding((ConstraintLayout) rootView, goldIcon, tvGet,
          tvIntegralNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
