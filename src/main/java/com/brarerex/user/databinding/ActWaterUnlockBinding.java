/*
 * Binds the act_water_unlock layout. inflate creates the tree and bind checks for two required
 * children, a GifImageView and a title bar, wrapping the title bar in a TitlebarBinding. The
 * resulting object holds the root and both references, and it cannot be built if either ID is
 * missing.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActWaterUnlockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActWaterUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gif,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.gif = gif;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWaterUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWaterUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.act_water_unlock, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attaching is requested with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaterUnlockBinding bind(@NonNull View rootView) {
    int id;
    // The gif is checked first, so if both views are missing the error names gif.
    missingId: {
      id = R.id.gif;
      GifImageView gif = (GifImageView) rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActWaterUnlockBinding((ConstraintLayout) rootView, gif, binding_titleBar);
    }
    // id still holds the lookup that failed, and its resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
