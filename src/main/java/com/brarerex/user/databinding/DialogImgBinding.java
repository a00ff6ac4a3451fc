/*
 * Inflates the dialog_img layout and binds a view typed as View and an image view. Both inflate
 * overloads go through bind, which finds the two children by ID and throws a NullPointerException
 * naming whichever is absent first.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so bind accepts any widget carrying this ID.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final AppCompatImageView ivImg;

  private DialogImgBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error after the block names the ID that failed.
    int id;
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new DialogImgBinding((ConstraintLayout) rootView, cancel, ivImg);
    }
    // Example: cancel is found but ivImg is not, so the message ends with "<package>:id/ivImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
