/*
 * Binds a layout whose root is itself the RollingTextView, with no children to look up. bind
 * therefore only casts the root, and the rtv field and getRoot() return the same object.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class ItemScrollNumberBinding implements ViewBinding {
  @NonNull
  private final RollingTextView rootView;

  @NonNull
  public final RollingTextView rtv;

  private ItemScrollNumberBinding(@NonNull RollingTextView rootView, @NonNull RollingTextView rtv) {
    this.rootView = rootView;
    this.rtv = rtv;
  }

  @Override
  @NonNull
  public RollingTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScrollNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScrollNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scroll_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScrollNumberBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the child lookups other bindings use to fail
    // early. A null root throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    RollingTextView rtv = (RollingTextView) rootView;

    return new ItemScrollNumberBinding((RollingTextView) rootView, rtv);
  }
}
