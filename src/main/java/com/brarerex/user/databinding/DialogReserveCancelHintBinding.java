/*
 * Binds the dialog_reserve_cancel_hint layout, with a CardView root, to five required children:
 * three TextViews and two plain Views. Both inflate overloads end in bind. bind looks up each
 * child by id in order and either returns a binding whose fields never change or throws naming the
 * first missing id.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogReserveCancelHintBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView textRule;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvReserveTime;

  @NonNull
  public final View viewActive;

  @NonNull
  public final View viewNegative;

  /**
   * The constructor is private, so every instance comes from bind and carries five non-null
   * children.
   */
  private DialogReserveCancelHintBinding(@NonNull CardView rootView, @NonNull TextView textRule,
      @NonNull TextView tvKnow, @NonNull TextView tvReserveTime, @NonNull View viewActive,
      @NonNull View viewNegative) {
    this.rootView = rootView;
    this.textRule = textRule;
    this.tvKnow = tvKnow;
    this.tvReserveTime = tvReserveTime;
    this.viewActive = viewActive;
    this.viewNegative = viewNegative;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveCancelHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveCancelHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; the explicit addView below attaches the root,
    // and calling it with a null parent fails.
    View root = inflater.inflate(R.layout.dialog_reserve_cancel_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveCancelHintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // If both textRule and viewNegative were absent, the search would stop here and report only
      // textRule.
      id = R.id.textRule;
      TextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvReserveTime;
      TextView tvReserveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveTime == null) {
        break missingId;
      }

      id = R.id.viewActive;
      // viewActive and viewNegative are typed as View, so any view class with these ids satisfies
      // the lookup.
      View viewActive = ViewBindings.findChildViewById(rootView, id);
      if (viewActive == null) {
        break missingId;
      }

      id = R.id.viewNegative;
      View viewNegative = ViewBindings.findChildViewById(rootView, id);
      if (viewNegative == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView.
      return new DialogReserveCancelHintBinding((CardView) rootView, textRule, tvKnow, tvReserveTime,
          viewActive, viewNegative);
    }
    // id still holds the id whose lookup broke out of the block, because each break follows that
    // lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
