/*
 * Binds the item_card_package_cloud layout to typed references: a FrameLayout flImg and three
 * AppCompatTextViews under a ConstraintLayout root. inflate creates the view tree and calls bind
 * on its root. bind looks up the four children in a fixed order and builds the binding only when
 * all exist. Otherwise it throws with the first missing id.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemCardPackageCloudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with id flImg must be a FrameLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUnbind;

  private ItemCardPackageCloudBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImg, @NonNull AppCompatTextView tvCardNo,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvUnbind) {
    this.rootView = rootView;
    this.flImg = flImg;
    this.tvCardNo = tvCardNo;
    this.tvName = tvName;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPackageCloudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPackageCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. That root is what bind needs,
    // and it is added to parent afterwards only when asked.
    View root = inflater.inflate(R.layout.item_card_package_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPackageCloudBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.flImg;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      AppCompatTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUnbind;
      AppCompatTextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A layout whose root is not a
      // ConstraintLayout but which is missing a child throws the missing-view NullPointerException
      // first; with all children present, it throws ClassCastException at this line.
      return new ItemCardPackageCloudBinding((ConstraintLayout) rootView, flImg, tvCardNo, tvName,
          tvUnbind);
    }
    // For example, if tvName and tvUnbind are both absent, id is R.id.tvName here, because the
    // block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
