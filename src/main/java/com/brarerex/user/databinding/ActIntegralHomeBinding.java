/*
 * Gives typed access to the act_integral_home layout, a ConstraintLayout root holding a
 * FrameLayout with id rvNotice. Both inflate overloads build the view tree and pass it to bind,
 * which returns a binding only when rvNotice is found, so neither field is ever null on a returned
 * object.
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

public final class ActIntegralHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout rvNotice;

  private ActIntegralHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout rvNotice) {
    this.rootView = rootView;
    this.rvNotice = rvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntegralHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntegralHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return parent
    // instead of the new layout and bind would search the wrong tree; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.act_integral_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntegralHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rvNotice;
      FrameLayout rvNotice = rootView.findViewById(id);
      if (rvNotice == null) {
        break missingId;
      }

      return new ActIntegralHomeBinding((ConstraintLayout) rootView, rvNotice);
    }
    // id still holds the value last tried, so the message names the missing view, for example
    // ending in id/rvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
