/*
 * Gives typed access to the home-screen points-award popup. This popup has nine views under a
 * ConstraintLayout root, including a nested ConstraintLayout, an image view and a Lottie animation
 * view. inflate creates the tree from R.layout.popup_integral_award_home and passes the root to
 * bind. bind resolves each child by id in declaration order and constructs the instance only when
 * all nine are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public final class PopupIntegralAwardHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View btnLook;

  @NonNull
  public final View cancel;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View icGold;

  @NonNull
  public final AppCompatImageView ivRedPacked;

  @NonNull
  public final LottieAnimationView lottieRedPackedOpen;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvIntegralState;

  @NonNull
  public final AppCompatTextView tvPgIntegral;

  /**
   * Private, and called only by bind after all nine lookups succeed, so every field is non-null.
   */
  private PopupIntegralAwardHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View btnLook,
      @NonNull View cancel, @NonNull ConstraintLayout clContent, @NonNull View icGold,
      @NonNull AppCompatImageView ivRedPacked, @NonNull LottieAnimationView lottieRedPackedOpen,
      @NonNull AppCompatTextView tvIntegralNum, @NonNull AppCompatTextView tvIntegralState,
      @NonNull AppCompatTextView tvPgIntegral) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.cancel = cancel;
    this.clContent = clContent;
    this.icGold = icGold;
    this.ivRedPacked = ivRedPacked;
    this.lottieRedPackedOpen = lottieRedPackedOpen;
    this.tvIntegralNum = tvIntegralNum;
    this.tvIntegralState = tvIntegralState;
    this.tvPgIntegral = tvPgIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupIntegralAwardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupIntegralAwardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here. Not attaching keeps the return value
    // as the popup root rather than the parent.
    View root = inflater.inflate(R.layout.popup_integral_award_home, parent, false);
    // This branch needs a non-null parent because it calls addView directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupIntegralAwardHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block with id still set to that view's id. For example,
    // a missing tv_integral_state exits after the seventh lookup, with id equal to
    // R.id.tv_integral_state.
    missingId: {
      id = R.id.btn_look;
      View btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_content;
      // The lookup result is assigned to a ConstraintLayout, so a view with this id of another
      // type throws ClassCastException rather than being treated as missing.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ic_gold;
      View icGold = ViewBindings.findChildViewById(rootView, id);
      if (icGold == null) {
        break missingId;
      }

      id = R.id.iv_red_packed;
      AppCompatImageView ivRedPacked = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacked == null) {
        break missingId;
      }

      id = R.id.lottie_red_packed_open;
      // The view with this id must be a LottieAnimationView; a view of another type fails the
      // implicit cast instead of breaking out of the block.
      LottieAnimationView lottieRedPackedOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieRedPackedOpen == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      AppCompatTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_integral_state;
      AppCompatTextView tvIntegralState = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralState == null) {
        break missingId;
      }

      id = R.id.tv_pg_integral;
      AppCompatTextView tvPgIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPgIntegral == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws before the instance
      // exists.
      return new PopupIntegralAwardHomeBinding((ConstraintLayout) rootView, btnLook, cancel,
          clContent, icGold, ivRedPacked, lottieRedPackedOpen, tvIntegralNum, tvIntegralState,
          tvPgIntegral);
    }
    // Only a break reaches this point, so resolving id gives the name of the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
