/*
 * Wraps the item_card_fit_shop layout, whose root must be a ConstraintLayout, with a typed
 * reference to its single required child tvShopName. inflate builds the tree and passes its root
 * to bind. bind finds the child, casts the root and returns a new binding, or throws if the child
 * is missing.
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

public final class ItemCardFitShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvShopName;

  private ItemCardFitShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFitShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root have nothing to be generated
    // against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFitShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached separately so that bind
    // receives the layout's root, not parent.
    View root = inflater.inflate(R.layout.item_card_fit_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFitShopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      return new ItemCardFitShopBinding((ConstraintLayout) rootView, tvShopName);
    }
    // Only one lookup precedes this line, so whenever it runs, id is R.id.tvShopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
