/*
 * Gives typed access to the root CardView and eight TextViews of the item_nearby_shop layout. An
 * instance comes only from bind, which inflate calls on the freshly inflated tree. bind looks up
 * each TextView by id and constructs the object only after all eight are found, so none of the
 * public fields is null. If any is absent, bind throws a NullPointerException naming the first
 * missing id instead of returning.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemNearbyShopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimeDiscount;

  @NonNull
  public final TextView tvUsableNum;

  @NonNull
  public final TextView tvVipDiscount;

  private ItemNearbyShopBinding(@NonNull CardView rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvReserve,
      @NonNull TextView tvStatus, @NonNull TextView tvTimeDiscount, @NonNull TextView tvUsableNum,
      @NonNull TextView tvVipDiscount) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvReserve = tvReserve;
    this.tvStatus = tvStatus;
    this.tvTimeDiscount = tvTimeDiscount;
    this.tvUsableNum = tvUsableNum;
    this.tvVipDiscount = tvVipDiscount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root. When attachToParent is true, the
    // root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.item_nearby_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before every lookup is what lets the code after the labeled block report
      // which view was missing; lookups stop at the first null.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReserve;
      TextView tvReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvReserve == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTimeDiscount;
      TextView tvTimeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDiscount == null) {
        break missingId;
      }

      id = R.id.tvUsableNum;
      TextView tvUsableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUsableNum == null) {
        break missingId;
      }

      id = R.id.tvVipDiscount;
      TextView tvVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDiscount == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed; otherwise ClassCastException is
      // thrown even though all children were found.
      return new ItemNearbyShopBinding((CardView) rootView, tvAddress, tvDistance, tvName, tvReserve,
          tvStatus, tvTimeDiscount, tvUsableNum, tvVipDiscount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
