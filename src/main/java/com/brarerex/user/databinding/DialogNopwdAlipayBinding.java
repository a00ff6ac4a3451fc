/*
 * Binds a dialog layout with a CardView root to six required child views held in public final
 * fields. Both inflate overloads end in bind. bind looks the children up by id in declaration
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Nothing in the class reassigns the fields after construction, so callers can
 * keep and reuse the references.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogNopwdAlipayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatTextView btnNot;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final AppCompatTextView textNotHint;

  @NonNull
  public final AppCompatTextView tv;

  private DialogNopwdAlipayBinding(@NonNull CardView rootView, @NonNull AppCompatButton btn,
      @NonNull AppCompatTextView btnNot, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivCheckBox, @NonNull AppCompatTextView textNotHint,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnNot = btnNot;
    this.iv = iv;
    this.ivCheckBox = ivCheckBox;
    this.textNotHint = textNotHint;
    this.tv = tv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNopwdAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater builds no layout params for the root and does not
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNopwdAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; adding the root to it is left
    // to the branch below.
    View root = inflater.inflate(R.layout.dialog_nopwd_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNopwdAlipayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btn;
      // findChildViewById is generic and its result is assigned to AppCompatButton. If the view
      // with this id belonged to an unrelated class, this assignment would throw
      // ClassCastException instead of taking the missing-view path.
      AppCompatButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnNot;
      AppCompatTextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivCheckBox;
      AppCompatImageView ivCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBox == null) {
        break missingId;
      }

      id = R.id.textNotHint;
      AppCompatTextView textNotHint = ViewBindings.findChildViewById(rootView, id);
      if (textNotHint == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView.
      return new DialogNopwdAlipayBinding((CardView) rootView, btn, btnNot, iv, ivCheckBox,
          textNotHint, tv);
    }
    // If ivCheckBox were absent, btn, btnNot and iv would already have been found, and the message
    // would end with ivCheckBox's name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
