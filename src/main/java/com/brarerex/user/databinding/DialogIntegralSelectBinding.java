/*
 * Inflates the dialog_integral_select layout and gathers seven children: a button, a FrameLayout,
 * two LinearLayoutCompat rows, a text view and two views typed only as View. Both inflate
 * overloads finish in bind, which checks the seven IDs one by one in declaration order and
 * constructs the holder only when all exist. Any absent child stops the checks and is reported by
 * resource name in a NullPointerException, so the layout and the lookups in bind must list the
 * same IDs.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogIntegralSelectBinding implements ViewBinding {
  /**
   * Read through getRoot; bind's cast means the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final LinearLayoutCompat llNotUse;

  @NonNull
  public final LinearLayoutCompat llUse;

  @NonNull
  public final TextView tvMoney;

  /**
   * viewSelector and viewSelector2 are both plain Views, so bind accepts any widget type under
   * these IDs and callers must cast for anything specific.
   */
  @NonNull
  public final View viewSelector;

  @NonNull
  public final View viewSelector2;

  private DialogIntegralSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull FrameLayout flBack,
      @NonNull LinearLayoutCompat llNotUse, @NonNull LinearLayoutCompat llUse,
      @NonNull TextView tvMoney, @NonNull View viewSelector, @NonNull View viewSelector2) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.flBack = flBack;
    this.llNotUse = llNotUse;
    this.llUse = llUse;
    this.tvMoney = tvMoney;
    this.viewSelector = viewSelector;
    this.viewSelector2 = viewSelector2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches; the addView below does it on request and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_integral_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralSelectBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being searched, so after a break it names the first of the
    // seven lookups that returned null.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.llNotUse;
      LinearLayoutCompat llNotUse = ViewBindings.findChildViewById(rootView, id);
      if (llNotUse == null) {
        break missingId;
      }

      id = R.id.llUse;
      LinearLayoutCompat llUse = ViewBindings.findChildViewById(rootView, id);
      if (llUse == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.viewSelector;
      View viewSelector = ViewBindings.findChildViewById(rootView, id);
      if (viewSelector == null) {
        break missingId;
      }

      id = R.id.viewSelector2;
      View viewSelector2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSelector2 == null) {
        break missingId;
      }

      // All seven views were found by this point; a root of any type other than ConstraintLayout
      // throws ClassCastException.
      return new DialogIntegralSelectBinding((ConstraintLayout) rootView, btnConfirm, flBack,
          llNotUse, llUse, tvMoney, viewSelector, viewSelector2);
    }
    // Example: the first five lookups succeed but viewSelector is missing, so id is
    // R.id.viewSelector and the message ends with "<package>:id/viewSelector".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
