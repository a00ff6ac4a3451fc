/*
 * Binds the item_task_package layout, a ConstraintLayout root with two required text views,
 * tvCompleteBtn and tvTaskName. inflate builds the tree and delegates to bind. bind checks
 * tv_complete_btn before tv_task_name and throws on the first one missing.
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

public final class ItemTaskPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompleteBtn;

  @NonNull
  public final AppCompatTextView tvTaskName;

  private ItemTaskPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCompleteBtn, @NonNull AppCompatTextView tvTaskName) {
    this.rootView = rootView;
    this.tvCompleteBtn = tvCompleteBtn;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView attaches it when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_task_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPackageBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the error path can name the one that returned null.
    int id;
    missingId: {
      id = R.id.tv_complete_btn;
      AppCompatTextView tvCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_name;
      AppCompatTextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Both views were found here; the cast needs the layout root to be a ConstraintLayout.
      return new ItemTaskPackageBinding((ConstraintLayout) rootView, tvCompleteBtn, tvTaskName);
    }
    // If both ids are missing, only tv_complete_btn is reported, because the block exits at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
