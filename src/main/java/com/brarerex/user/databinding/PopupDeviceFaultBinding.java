/*
 * Gives typed access to the device-fault popup's four child views under a LinearLayoutCompat root.
 * inflate builds the tree from R.layout.popup_device_fault and passes the root to bind. bind looks
 * up each child by id in a fixed order and either builds the instance or throws an exception
 * naming the first id it could not find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class PopupDeviceFaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBackHome;

  @NonNull
  public final AppCompatButton btnScancode;

  @NonNull
  public final AppCompatTextView tvFaultDesc;

  @NonNull
  public final View viewFaultImage;

  /**
   * Private so that instances come from bind, which rejects any null view before calling this.
   */
  private PopupDeviceFaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBackHome, @NonNull AppCompatButton btnScancode,
      @NonNull AppCompatTextView tvFaultDesc, @NonNull View viewFaultImage) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnScancode = btnScancode;
    this.tvFaultDesc = tvFaultDesc;
    this.viewFaultImage = viewFaultImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDeviceFaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDeviceFaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can derive layout params from
    // it without adding the view. Attaching is done separately so that bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.popup_device_fault, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDeviceFaultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this labeled block with id still holding the id that failed. For
    // example, if btnScancode is absent, id equals R.id.btnScancode after the exit.
    missingId: {
      id = R.id.btnBackHome;
      AppCompatButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnScancode;
      AppCompatButton btnScancode = ViewBindings.findChildViewById(rootView, id);
      if (btnScancode == null) {
        break missingId;
      }

      id = R.id.tvFaultDesc;
      AppCompatTextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      id = R.id.view_fault_image;
      View viewFaultImage = ViewBindings.findChildViewById(rootView, id);
      if (viewFaultImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new PopupDeviceFaultBinding((LinearLayoutCompat) rootView, btnBackHome, btnScancode,
          tvFaultDesc, viewFaultImage);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
