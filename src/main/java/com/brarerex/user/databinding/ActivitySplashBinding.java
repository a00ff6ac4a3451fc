/*
 * Binds the splash layout, whose ConstraintLayout root holds one required FrameLayout,
 * nativeSplashView. inflate builds the hierarchy and passes it to bind. bind looks up that single
 * id and throws a NullPointerException naming it if absent, so an instance always carries a
 * non-null container.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeSplashView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeSplashView) {
    this.rootView = rootView;
    this.nativeSplashView = nativeSplashView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Inflating with attachToRoot false and adding afterwards
      // keeps root as the layout root that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.nativeSplashView;
      FrameLayout nativeSplashView = rootView.findViewById(id);
      if (nativeSplashView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException even though the lookup succeeded.
      return new ActivitySplashBinding((ConstraintLayout) rootView, nativeSplashView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
