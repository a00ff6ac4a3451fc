/*
 * Wraps the item_shop_device_type layout, whose root is a RelativeLayout, and hands out typed
 * references to its eight required children. Callers either pass a LayoutInflater to inflate,
 * which builds the tree and then delegates to bind, or pass an already inflated root straight to
 * bind. bind looks each child up once, in a fixed order, and stops at the first missing id with an
 * exception naming it.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;
import com.brarerex.user.ui.view.WarpLinearLayout;

public final class ItemShopDeviceTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnReserve;

  @NonNull
  public final AppCompatImageView ivArrows;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvUsableNum;

  @NonNull
  public final WarpLinearLayout warpLayout;

  private ItemShopDeviceTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnReserve, @NonNull AppCompatImageView ivArrows,
      @NonNull AppCompatImageView ivIcon, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvUsableNum, @NonNull WarpLinearLayout warpLayout) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.ivArrows = ivArrows;
    this.ivIcon = ivIcon;
    this.rv = rv;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUsableNum = tvUsableNum;
    this.warpLayout = warpLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A given parent only supplies layout params, and addView
    // below does the attaching, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_device_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopDeviceTypeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose lookup came back
    // null.
    int id;
    // Each break skips the return and lands on the error path, so the constructor runs only when
    // all eight views are found.
    missingId: {
      id = R.id.btnReserve;
      AppCompatButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.ivArrows;
      AppCompatImageView ivArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvUsableNum;
      AppCompatTextView tvUsableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableNum == null) {
        break missingId;
      }

      id = R.id.warpLayout;
      WarpLinearLayout warpLayout = ViewBindings.findChildViewById(rootView, id);
      if (warpLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new ItemShopDeviceTypeBinding((RelativeLayout) rootView, btnReserve, ivArrows, ivIcon,
          rv, tvName, tvStatus, tvUsableNum, warpLayout);
    }
    // Example: if tvStatus is absent, id is R.id.tvStatus and the message reads "Missing required
    // view with ID: " followed by a name like pkg:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
