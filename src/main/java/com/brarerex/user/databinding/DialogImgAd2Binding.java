/*
 * Inflates the dialog_img_ad_2 layout and holds a FrameLayout, an ImageFilterView and a view typed
 * only as View. The inflate overloads pass their root to bind, which looks up the three children
 * by ID and either constructs the holder or throws a NullPointerException naming the first missing
 * one.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogImgAd2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageFilterView ivImg;

  /**
   * Declared as plain View, so any widget with this ID passes bind; widget-specific calls need a
   * cast.
   */
  @NonNull
  public final View viewBtn;

  private DialogImgAd2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flBack,
      @NonNull ImageFilterView ivImg, @NonNull View viewBtn) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.ivImg = ivImg;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgAd2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgAd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by addView only if asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.dialog_img_ad_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgAd2Binding bind(@NonNull View rootView) {
    // Tracks the ID being searched so a break can report it.
    int id;
    missingId: {
      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.viewBtn;
      View viewBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewBtn == null) {
        break missingId;
      }

      // All three lookups succeeded here; a non-ConstraintLayout root throws ClassCastException.
      return new DialogImgAd2Binding((ConstraintLayout) rootView, flBack, ivImg, viewBtn);
    }
    // Example: flBack and ivImg are found but viewBtn is not, so the message names
    // "<package>:id/viewBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
