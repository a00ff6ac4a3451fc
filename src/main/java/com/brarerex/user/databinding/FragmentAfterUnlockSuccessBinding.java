/*
 * Exposes the views of the fragment_after_unlock_success layout through twelve final fields plus
 * getRoot. Inflation funnels into bind, which checks eleven child ids in order and creates the
 * instance only after all are found. The twelfth field, llRoot, is the root view itself. The
 * binding only holds references, so callers read and change the views directly through these
 * fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class FragmentAfterUnlockSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEndUse;

  @NonNull
  public final ConstraintLayout clUse;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * The same object as rootView, published under a second public name. getRoot and llRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvClosingNote;

  @NonNull
  public final TextView tvContactMerchant;

  @NonNull
  public final TextView tvFaultUp;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvUseTips;

  @NonNull
  public final TextView tvUseTitle;

  /**
   * viewHeadBg and viewHook are plain Views, so the binding accepts any view class under those
   * ids.
   */
  @NonNull
  public final View viewHeadBg;

  @NonNull
  public final View viewHook;

  private FragmentAfterUnlockSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEndUse, @NonNull ConstraintLayout clUse,
      @NonNull ImageView ivGoodsImg, @NonNull ConstraintLayout llRoot,
      @NonNull TextView tvClosingNote, @NonNull TextView tvContactMerchant,
      @NonNull TextView tvFaultUp, @NonNull TextView tvSuccess, @NonNull TextView tvUseTips,
      @NonNull TextView tvUseTitle, @NonNull View viewHeadBg, @NonNull View viewHook) {
    this.rootView = rootView;
    this.btnEndUse = btnEndUse;
    this.clUse = clUse;
    this.ivGoodsImg = ivGoodsImg;
    this.llRoot = llRoot;
    this.tvClosingNote = tvClosingNote;
    this.tvContactMerchant = tvContactMerchant;
    this.tvFaultUp = tvFaultUp;
    this.tvSuccess = tvSuccess;
    this.tvUseTips = tvUseTips;
    this.tvUseTitle = tvUseTitle;
    this.viewHeadBg = viewHeadBg;
    this.viewHook = viewHook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterUnlockSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. With false the result is the inflated
    // ConstraintLayout, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_after_unlock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterUnlockSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and the first null breaks out with id still holding that
    // view's id, so the exception names the earliest missing view. With clUse absent, btnEndUse is
    // found, then clUse fails and the message names R.id.clUse.
    missingId: {
      id = R.id.btnEndUse;
      AppCompatButton btnEndUse = ViewBindings.findChildViewById(rootView, id);
      if (btnEndUse == null) {
        break missingId;
      }

      id = R.id.clUse;
      ConstraintLayout clUse = ViewBindings.findChildViewById(rootView, id);
      if (clUse == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      // llRoot comes from the root view itself by cast instead of by id lookup, so this step never
      // breaks out and leaves id unchanged. A root of another class throws ClassCastException
      // here, before the remaining lookups.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.tvClosingNote;
      TextView tvClosingNote = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingNote == null) {
        break missingId;
      }

      id = R.id.tvContactMerchant;
      TextView tvContactMerchant = ViewBindings.findChildViewById(rootView, id);
      if (tvContactMerchant == null) {
        break missingId;
      }

      id = R.id.tvFaultUp;
      TextView tvFaultUp = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultUp == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvUseTips;
      TextView tvUseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTips == null) {
        break missingId;
      }

      id = R.id.tvUseTitle;
      TextView tvUseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTitle == null) {
        break missingId;
      }

      id = R.id.viewHeadBg;
      View viewHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadBg == null) {
        break missingId;
      }

      id = R.id.viewHook;
      View viewHook = ViewBindings.findChildViewById(rootView, id);
      if (viewHook == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so it and llRoot end up holding the
      // same reference.
      return new FragmentAfterUnlockSuccessBinding((ConstraintLayout) rootView, btnEndUse, clUse,
          ivGoodsImg, llRoot, tvClosingNote, tvContactMerchant, tvFaultUp, tvSuccess, tvUseTips,
          tvUseTitle, viewHeadBg, viewHook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
