/*
 * Inflates the dialog_exit layout and holds its container FrameLayout, two plain TextViews and an
 * AppCompatTextView title. Both inflate overloads feed bind, which resolves the four children by
 * ID in order and builds the holder only when each is present. An absent child stops the lookups
 * and is reported by resource name in a NullPointerException.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogExitBinding implements ViewBinding {
  /**
   * Private root, read through getRoot; bind requires it to be a ConstraintLayout because of its
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogExitBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TextView tvCancel, @NonNull TextView tvExit, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate; the explicit addView below attaches instead and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it names the missing view.
    int id;
    missingId: {
      // Looked up as fl_container but stored as flContainer, so the ID and the field must be kept
      // in step by hand.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvExit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all four views were found; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new DialogExitBinding((ConstraintLayout) rootView, flContainer, tvCancel, tvExit,
          tvTitle);
    }
    // Example: fl_container and tvCancel are found but tvExit is not, so the message ends with
    // "<package>:id/tvExit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
