/*
 * Holds the item_popup_task_package layout's ConstraintLayout root and two AppCompatTextViews, one
 * bound from tv_complete_btn and one from tv_task_name. Inflation and binding both go through
 * bind, which checks each ID in turn and refuses to build a partial object.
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

public final class ItemPopupTaskPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCompleteBtn;

  @NonNull
  public final AppCompatTextView tvTaskName;

  private ItemPopupTaskPackageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPopupTaskPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with null layout params from any parent, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTaskPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; adding happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_popup_task_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupTaskPackageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id set to
    // that lookup's ID; if tv_complete_btn is missing, tv_task_name is never searched.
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

      // Requires the root element to be a ConstraintLayout, since the cast would throw otherwise.
      return new ItemPopupTaskPackageBinding((ConstraintLayout) rootView, tvCompleteBtn, tvTaskName);
    }
    // Converts the failing integer ID into its resource name so the exception text identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
