/*
 * Holds the two child views of the item_home_msg_notify layout beneath its ConstraintLayout root.
 * The inflate overloads inflate the layout and hand the root to bind, which finds tvMsg and then
 * viewIndicator. If either is missing, bind throws with that view's resource name.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemHomeMsgNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final View viewIndicator;

  private ItemHomeMsgNotifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg,
      @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMsgNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMsgNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind receives the inflated root; the optional
    // addView attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_msg_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMsgNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // tvMsg is checked first, so if both views are absent the error names tvMsg.
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point, so a root of another class fails
      // with ClassCastException.
      return new ItemHomeMsgNotifyBinding((ConstraintLayout) rootView, tvMsg, viewIndicator);
    }
    // id is the one whose lookup returned null, and it is converted to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
