/*
 * Holds the item_service_phone layout's ConstraintLayout root with two TextViews, tvDesc and
 * tvPhone. Both inflate overloads route into bind, which resolves the two children by ID or throws
 * naming the missing one.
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

public final class ItemServicePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  private ItemServicePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServicePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params from a container are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServicePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below; a true attachToParent with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServicePhoneBinding bind(@NonNull View rootView) {
    int id;
    // tvDesc is checked before tvPhone; when tvDesc is absent, id stays R.id.tvDesc and that name
    // appears in the exception.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemServicePhoneBinding((ConstraintLayout) rootView, tvDesc, tvPhone);
    }
    // Only a break reaches here, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
