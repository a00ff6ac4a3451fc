/*
 * Binds the second points-award popup, whose ConstraintLayout root holds a button, two text views
 * and two plain views. Inflation from R.layout.popup_integral_award_2 hands the root to bind. bind
 * resolves the five children by id in declaration order, and the first absent one aborts with a
 * NullPointerException naming that id. On success, every field refers to a view found under the
 * root.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class PopupIntegralAward2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMore;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvTit;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCancel;

  /**
   * Reachable only from bind, so the fields cannot be null.
   */
  private PopupIntegralAward2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMore, @NonNull AppCompatTextView tvIntegralNum,
      @NonNull AppCompatTextView tvTit, @NonNull View viewBg, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.tvIntegralNum = tvIntegralNum;
    this.tvTit = tvTit;
    this.viewBg = viewBg;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIntegralAward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntegralAward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params and makes
    // the call return the popup root itself, which bind needs.
    View root = inflater.inflate(R.layout.popup_integral_award_2, parent, false);
    // Requires a non-null parent in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIntegralAward2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so with both tv_tit and view_bg missing, the error names
    // tv_tit, because the block exits at the first failure.
    missingId: {
      id = R.id.btn_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      AppCompatTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new PopupIntegralAward2Binding((ConstraintLayout) rootView, btnMore, tvIntegralNum,
          tvTit, viewBg, viewCancel);
    }
    // Reached only by a break, so id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
