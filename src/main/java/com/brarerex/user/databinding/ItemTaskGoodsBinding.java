/*
 * Binds the item_task_goods layout, whose ConstraintLayout root is also exposed as clRoot, plus an
 * image view and two text views. inflate builds the tree and passes it to bind, which resolves the
 * three children and throws if any is missing.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemTaskGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as getRoot(), because bind takes it from the root view rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageFilterView ivImage;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRewardIntegral;

  private ItemTaskGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull ImageFilterView ivImage, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRewardIntegral) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivImage = ivImage;
    this.tvPrice = tvPrice;
    this.tvRewardIntegral = tvRewardIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_task_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskGoodsBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup. A non-ConstraintLayout root therefore fails with
    // ClassCastException before missing children are checked.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The ids use snake_case (iv_image, tv_price, tv_reward_integral) while the fields are
      // camelCase, so the error message names the snake_case id.
      id = R.id.iv_image;
      ImageFilterView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reward_integral;
      AppCompatTextView tvRewardIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardIntegral == null) {
        break missingId;
      }

      return new ItemTaskGoodsBinding((ConstraintLayout) rootView, clRoot, ivImage, tvPrice,
          tvRewardIntegral);
    }
    // Example: if tv_reward_integral is absent, id is R.id.tv_reward_integral and the message ends
    // with a name like pkg:id/tv_reward_integral.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
