/*
 * Holds the empty-device layout: a ConstraintLayout root and its child view with id viewIcon. Both
 * inflate overloads funnel into bind, which looks the child up and fails fast if it is absent.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ViewDeviceEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewIcon;

  private ViewDeviceEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent during inflation lets its layout params apply, while false leaves attaching
    // to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_device_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing child break out to the shared error path, which turns id
    // into its resource name for the exception message.
    missingId: {
      id = R.id.viewIcon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      return new ViewDeviceEmptyBinding((ConstraintLayout) rootView, viewIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
