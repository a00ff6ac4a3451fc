/*
 * Binds the dialog_pay layout, whose root is a RelativeLayout, to four required children. The
 * inflate overloads create the tree and pass the root to bind. bind resolves each id in
 * declaration order and returns a binding holding final references, or throws a
 * NullPointerException naming the first id not found.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDownTime;

  /**
   * The constructor is private and called only from bind once all four lookups have returned
   * non-null views.
   */
  private DialogPayBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnPay,
      @NonNull ImageView ivExit, @NonNull RecyclerView rv, @NonNull TextView tvDownTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivExit = ivExit;
    this.rv = rv;
    this.tvDownTime = tvDownTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root is added to it below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivExit;
      // ivExit is declared as ImageView here, while the binding for dialog_pay_balance declares a
      // view with the same id as AppCompatImageView. Each field type must match the class used in
      // its own layout.
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new DialogPayBinding((RelativeLayout) rootView, btnPay, ivExit, rv, tvDownTime);
    }
    // Reached only after a break, so id names the failed lookup; getResourceName turns it into
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
