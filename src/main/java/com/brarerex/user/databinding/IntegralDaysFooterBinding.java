/*
 * Wraps the integral_days_footer layout, a bare LinearLayout with no child views referenced by ID,
 * so the binding holds only its root. inflate builds the view and passes it to bind, which checks
 * for null and then casts.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class IntegralDaysFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IntegralDaysFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralDaysFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralDaysFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.integral_days_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralDaysFooterBinding bind(@NonNull View rootView) {
    // With no children to look up there is no ID-based error path. A null rootView is instead
    // rejected explicitly with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new IntegralDaysFooterBinding((LinearLayout) rootView);
  }
}
