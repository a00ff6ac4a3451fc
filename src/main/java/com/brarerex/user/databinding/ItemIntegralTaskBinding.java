/*
 * Holds references to the views of the item_integral_task layout, including a RecyclerView. The
 * root ConstraintLayout is exposed twice, as the root and as clRoot. The inflate overloads inflate
 * the layout and pass the root to bind. bind takes clRoot by casting the root, then looks up the
 * other eight views in order and builds the holder only when all are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as the root, because bind assigns it by casting rootView rather than
   * by looking it up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * goldIcon and shadow are declared as plain View, so any view class with those ids satisfies
   * bind.
   */
  @NonNull
  public final View goldIcon;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Only located by bind; setting its adapter and layout manager is left to the caller, since a
   * RecyclerView without them shows no items.
   */
  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final View shadow;

  @NonNull
  public final AppCompatTextView tvAwardIntegral;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemIntegralTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View goldIcon, @NonNull AppCompatImageView ivImg,
      @NonNull RecyclerView rvGold, @NonNull View shadow, @NonNull AppCompatTextView tvAwardIntegral,
      @NonNull AppCompatTextView tvBtn, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.goldIcon = goldIcon;
    this.ivImg = ivImg;
    this.rvGold = rvGold;
    this.shadow = shadow;
    this.tvAwardIntegral = tvAwardIntegral;
    this.tvBtn = tvBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the item root; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    // clRoot is cast from the root above instead of found by id, because findChildViewById
    // searches only descendants. A root of another class therefore throws ClassCastException
    // before any child lookup runs.
    int id;
    // Lookups run from goldIcon to tvTitle, so when several are absent the message names the
    // earliest, for example goldIcon before tvTitle.
    missingId: {
      id = R.id.goldIcon;
      View goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rvGold;
      // The lookup result is cast to RecyclerView, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      RecyclerView rvGold = ViewBindings.findChildViewById(rootView, id);
      if (rvGold == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvAwardIntegral;
      AppCompatTextView tvAwardIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardIntegral == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here; both casts give the same instance, so the first two
      // constructor arguments are identical.
      return new ItemIntegralTaskBinding((ConstraintLayout) rootView, clRoot, goldIcon, ivImg,
          rvGold, shadow, tvAwardIntegral, tvBtn, tvSubTitle, tvTitle);
    }
    // id holds the last lookup attempted, which is the one that returned null, and is resolved to
    // a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
