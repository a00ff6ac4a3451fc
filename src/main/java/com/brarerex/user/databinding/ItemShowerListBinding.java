/*
 * Binds the item_shower_list layout, whose ConstraintLayout root doubles as the item field, plus
 * one required text view, tv. inflate delegates to bind, and bind throws if tv is missing.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemShowerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final AppCompatTextView tv;

  private ItemShowerListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout item,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.item = item;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. A true attachToParent adds it to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_shower_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowerListBinding bind(@NonNull View rootView) {
    // The root itself serves as the item view, so item and getRoot() return the same object. It
    // needs no lookup and can never be the missing view.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemShowerListBinding((ConstraintLayout) rootView, item, tv);
    }
    // Only tv is ever looked up, so the message always names the tv id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
