/*
 * Binds the dialog_img_ad layout, whose root is a LinearLayoutCompat holding an ImageView and a
 * plain View. inflate builds the tree and calls bind, which checks ivImg and then viewCancel. bind
 * throws a NullPointerException naming the first one missing, or else returns a binding holding
 * both.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class DialogImgAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Bound as a bare View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewCancel;

  private DialogImgAdBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivImg,
      @NonNull View viewCancel) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImgAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, addView attaches the root, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_img_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImgAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      View viewCancel = rootView.findViewById(id);
      if (viewCancel == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; it runs only after both lookups pass.
      return new DialogImgAdBinding((LinearLayoutCompat) rootView, ivImg, viewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
