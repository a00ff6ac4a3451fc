/*
 * Binds the item_card_package_child layout. inflate turns the layout into a view tree and passes
 * its root to bind. bind casts the root to ConstraintLayout, then finds dtvCardManage, a
 * DrawableTextView from com.hjq.widget.view, and three AppCompatTextViews. It returns a binding
 * holding them all, or throws naming the first child it could not find.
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

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ItemCardPackageChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, reachable both here and through getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DrawableTextView dtvCardManage;

  @NonNull
  public final AppCompatTextView tvCardId;

  @NonNull
  public final AppCompatTextView tvFitDevice;

  @NonNull
  public final AppCompatTextView tvUseless;

  private ItemCardPackageChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull DrawableTextView dtvCardManage,
      @NonNull AppCompatTextView tvCardId, @NonNull AppCompatTextView tvFitDevice,
      @NonNull AppCompatTextView tvUseless) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dtvCardManage = dtvCardManage;
    this.tvCardId = tvCardId;
    this.tvFitDevice = tvFitDevice;
    this.tvUseless = tvUseless;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPackageChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPackageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's root. Attachment, if
    // asked for, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_package_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPackageChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup. A root of another type fails with
      // ClassCastException even if every child exists.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.dtvCardManage;
      // The lookup's generic result is cast to the declared type. A view with this id that is not
      // a DrawableTextView therefore fails with ClassCastException, rather than taking the
      // missing-view path.
      DrawableTextView dtvCardManage = ViewBindings.findChildViewById(rootView, id);
      if (dtvCardManage == null) {
        break missingId;
      }

      id = R.id.tvCardId;
      AppCompatTextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tvFitDevice;
      AppCompatTextView tvFitDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvFitDevice == null) {
        break missingId;
      }

      id = R.id.tvUseless;
      AppCompatTextView tvUseless = ViewBindings.findChildViewById(rootView, id);
      if (tvUseless == null) {
        break missingId;
      }

      return new ItemCardPackageChildBinding((ConstraintLayout) rootView, clRoot, dtvCardManage,
          tvCardId, tvFitDevice, tvUseless);
    }
    // Here id is the id of whichever of the four lookups returned null first. Getting the resource
    // name turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
