/*
 * Gives typed access to the root ConstraintLayout and seven child views of the item_my_device
 * layout: five TextViews and two plain Views. inflate produces the tree and passes it to bind,
 * which resolves the children by id in declaration order. bind builds the instance only when all
 * children are present. A missing child ends bind with a NullPointerException that names its id.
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

public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View viewCoordinates;

  @NonNull
  public final View viewIndicator;

  private ItemMyDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDeviceName, @NonNull TextView tvShopName, @NonNull TextView tvStatus,
      @NonNull TextView tvUse, @NonNull View viewCoordinates, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDeviceName = tvDeviceName;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvUse = tvUse;
    this.viewCoordinates = viewCoordinates;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params during inflation, but the view is
    // added to it only through the explicit addView below.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups search below rootView. The first one that returns null jumps past the return to
      // the error path, with id still set to that view's id.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.viewCoordinates;
      View viewCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (viewCoordinates == null) {
        break missingId;
      }

      id = R.id.viewIndicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new ItemMyDeviceBinding((ConstraintLayout) rootView, tvAddress, tvDeviceName,
          tvShopName, tvStatus, tvUse, viewCoordinates, viewIndicator);
    }
    // For example, if tvStatus is missing, the three lookups before it succeed, id holds
    // R.id.tvStatus, and the exception message ends with id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
