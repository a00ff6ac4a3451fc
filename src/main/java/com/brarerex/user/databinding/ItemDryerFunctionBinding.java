/*
 * Wraps a layout whose root is itself the single AppCompatTextView, so no child lookup is needed
 * and both rootView and tvFunctionName refer to the same object. inflate creates the view and
 * optionally adds it to a parent; bind only checks for null and casts.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

/**
 * A view binding class for the layout file {@code item_dryer_function.xml}.
 */
@SuppressWarnings("ALL")
public final class ItemDryerFunctionBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFunctionName;

  private ItemDryerFunctionBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView tvFunctionName) {
    this.rootView = rootView;
    this.tvFunctionName = tvFunctionName;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryerFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryerFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the text view itself, which bind casts; attaching is
    // done by the addView step instead, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dryer_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryerFunctionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException; the same object fills
    // both fields.
    return new ItemDryerFunctionBinding((androidx.appcompat.widget.AppCompatTextView) rootView, (androidx.appcompat.widget.AppCompatTextView) rootView);
  }
}
