/*
 * Inflates item_after_subsidy and exposes seven child views as fields: three images, one
 * AppCompatTextView, and three plain TextViews. Callers go through inflate, which always ends in
 * bind. bind resolves the children one at a time in the order they are declared and stops at the
 * first that is absent. The ConstraintLayout root is kept privately and returned by getRoot.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemAfterSubsidyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, while ivImgLogo and ivReminderImgUrl below are
   * AppCompatImageView; each field's type is what bind's assignment casts the found view to.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatImageView ivImgLogo;

  @NonNull
  public final AppCompatImageView ivReminderImgUrl;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemAfterSubsidyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull AppCompatImageView ivImgLogo, @NonNull AppCompatImageView ivReminderImgUrl,
      @NonNull AppCompatTextView tvBtn, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivImgLogo = ivImgLogo;
    this.ivReminderImgUrl = ivReminderImgUrl;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout params during inflation; adding to it is a
    // separate step.
    View root = inflater.inflate(R.layout.item_after_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSubsidyBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in this fixed order. Because id is overwritten before each one, a layout
    // missing both tvBtn and tvPrice reports tvBtn, the first failure reached.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImgLogo;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment; a view of an incompatible class under this ID throws ClassCastException rather
      // than reaching the missing-ID path.
      AppCompatImageView ivImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivImgLogo == null) {
        break missingId;
      }

      id = R.id.ivReminderImgUrl;
      AppCompatImageView ivReminderImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderImgUrl == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Only reached once all seven references are non-null, which keeps the constructor's
      // @NonNull parameters true.
      return new ItemAfterSubsidyBinding((ConstraintLayout) rootView, ivImage, ivImgLogo,
          ivReminderImgUrl, tvBtn, tvName, tvNum, tvPrice);
    }
    // The resource name is resolved only on failure, so successful binds pay no lookup cost for
    // names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
