/*
 * View binding for the act_contact_platform layout that exposes only its root LinearLayout, with
 * no child views to look up.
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

public final class ActContactPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActContactPlatformBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root can be added by hand below; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_contact_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactPlatformBinding bind(@NonNull View rootView) {
    // Checks the argument despite the annotation, so a null root fails here with the message
    // "rootView" instead of producing a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActContactPlatformBinding((LinearLayout) rootView);
  }
}
