/*
 * Holds typed references into the act_web_zhengyuan layout, whose LinearLayoutCompat root is
 * returned by getRoot() and is also exposed as llRoot. bind needs only one child lookup, for the
 * TitleBar.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public final class ActWebZhengyuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TitleBar titleBar;

  private ActWebZhengyuanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebZhengyuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebZhengyuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after being inflated unattached, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_web_zhengyuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebZhengyuanBinding bind(@NonNull View rootView) {
    // llRoot is the root view itself, so it needs no lookup; a root of any other type fails here
    // with ClassCastException.
    LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

    int id;
    // A missing TitleBar breaks out of this block with id set to its ID for the error below.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActWebZhengyuanBinding((LinearLayoutCompat) rootView, llRoot, titleBar);
    }
    // getResourceName turns the ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
