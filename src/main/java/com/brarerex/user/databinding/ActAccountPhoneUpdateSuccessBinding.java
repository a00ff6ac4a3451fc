/*
 * View-binding class for act_account_phone_update_success, holding the root LinearLayoutCompat and
 * its one button. inflate always inflates without attaching and then adds the view itself if
 * asked. bind locates each required child by ID, and fails with the missing resource name if any
 * is absent.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ActAccountPhoneUpdateSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  private ActAccountPhoneUpdateSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnComplete) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountPhoneUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountPhoneUpdateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.act_account_phone_update_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountPhoneUpdateSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every failed lookup break to one shared error path while recording the
    // ID that was missing.
    missingId: {
      id = R.id.btnComplete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActAccountPhoneUpdateSuccessBinding((LinearLayoutCompat) rootView, btnComplete);
    }
    // Resolves the ID to its resource name so the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
