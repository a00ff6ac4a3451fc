/*
 * Binds the dialog_load_scan layout, whose CardView root holds one required LottieAnimationView
 * found by id. Both inflate overloads build the tree and pass it to bind, which throws if that
 * view is absent and otherwise returns a binding over the root.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public final class DialogLoadScanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final CardView loadingRoot;

  private DialogLoadScanBinding(@NonNull CardView rootView, @NonNull LottieAnimationView lav,
      @NonNull CardView loadingRoot) {
    this.rootView = rootView;
    this.lav = lav;
    this.loadingRoot = loadingRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_load_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // This is the single lookup, so its id is the only one the error message can name.
      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // loadingRoot is not looked up: it is the root itself, so loadingRoot and getRoot() return
      // the same CardView object.
      CardView loadingRoot = (CardView) rootView;

      return new DialogLoadScanBinding((CardView) rootView, lav, loadingRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
