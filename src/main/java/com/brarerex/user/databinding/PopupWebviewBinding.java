/*
 * Binds the web-view popup, whose layout root is a CardView. inflate creates the tree from
 * R.layout.popup_webview and calls bind, which performs no child lookups and stores the root in
 * both of its fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class PopupWebviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView llRoot;

  private PopupWebviewBinding(@NonNull CardView rootView, @NonNull CardView llRoot) {
    this.rootView = rootView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWebviewBinding bind(@NonNull View rootView) {
    // The only failure check, because no child views are looked up; a null root throws with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llRoot is the root itself, so llRoot and getRoot() return the same CardView. A root of any
    // other type throws ClassCastException.
    CardView llRoot = (CardView) rootView;

    return new PopupWebviewBinding((CardView) rootView, llRoot);
  }
}
