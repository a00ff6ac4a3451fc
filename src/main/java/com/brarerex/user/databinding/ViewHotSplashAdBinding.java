/*
 * Wraps a layout consisting only of a FrameLayout, exposed both as the root and as flContainer so
 * callers can add child views into it. inflate always passes the fresh view to bind, which
 * performs no child lookup.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ViewHotSplashAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private ViewHotSplashAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hot_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotSplashAdBinding bind(@NonNull View rootView) {
    // A null root fails here, with a message naming the parameter, instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same FrameLayout instance becomes flContainer; a root of any other type throws
    // ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new ViewHotSplashAdBinding((FrameLayout) rootView, flContainer);
  }
}
