/*
 * Gives typed access to the item_dryer_machine_sku layout: a CardView root containing a nested
 * CardView, cvTop, and seven TextViews. inflate builds the tree and hands it to bind, which
 * resolves the eight children in declaration order. bind constructs the binding only if every
 * lookup returns non-null. The first ID not found is reported by resource name in a
 * NullPointerException, and the lookups after it are skipped.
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

import com.brarerex.user.R;

public final class ItemDryerMachineSkuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Found by ID under the root, so it is a different object from the CardView returned by getRoot
   * even though both share the same type.
   */
  @NonNull
  public final CardView cvTop;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * The seven TextView parameters, textM through tvVipPrice, share one type, so this order must
   * match bind's constructor call or text will land in the wrong views without any compile error.
   */
  private ItemDryerMachineSkuBinding(@NonNull CardView rootView, @NonNull CardView cvTop,
      @NonNull TextView textM, @NonNull TextView textVip, @NonNull TextView tvHint,
      @NonNull TextView tvMinutes, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.cvTop = cvTop;
    this.textM = textM;
    this.textVip = textVip;
    this.tvHint = tvHint;
    this.tvMinutes = tvMinutes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDryerMachineSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDryerMachineSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so bind receives the CardView root; when attachToParent is true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.item_dryer_machine_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDryerMachineSkuBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups share one error exit. For example, if tvMinutes is missing, cvTop, textM,
    // textVip and tvHint were already found, id holds R.id.tvMinutes at the break, and tvName,
    // tvPrice and tvVipPrice are never searched.
    missingId: {
      id = R.id.cvTop;
      CardView cvTop = rootView.findViewById(id);
      if (cvTop == null) {
        break missingId;
      }

      id = R.id.textM;
      TextView textM = rootView.findViewById(id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.textVip;
      TextView textVip = rootView.findViewById(id);
      if (textVip == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = rootView.findViewById(id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Casting the root to CardView happens only after all eight children are found; another root
      // type throws ClassCastException.
      return new ItemDryerMachineSkuBinding((CardView) rootView, cvTop, textM, textVip, tvHint,
          tvMinutes, tvName, tvPrice, tvVipPrice);
    }
    // getResourceName gives the readable name of whichever ID caused the break, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
