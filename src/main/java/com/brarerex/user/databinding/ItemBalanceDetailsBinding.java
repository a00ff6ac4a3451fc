/*
 * Gives typed access to the item_balance_details layout: a CardView root containing the
 * LinearLayout llTop, three TextViews and the ImageView viewImg. inflate builds the tree and calls
 * bind. bind looks up llTop, tvBalance, tvHint, tvTit and viewImg in that order and returns a
 * binding only when all five exist. Otherwise it throws a NullPointerException naming the first
 * absent ID.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ItemBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTit;

  @NonNull
  public final ImageView viewImg;

  /**
   * tvBalance, tvHint and tvTit are consecutive parameters of one type, so their order must match
   * bind's constructor call exactly or the fields will point at the wrong text views.
   */
  private ItemBalanceDetailsBinding(@NonNull CardView rootView, @NonNull LinearLayout llTop,
      @NonNull TextView tvBalance, @NonNull TextView tvHint, @NonNull TextView tvTit,
      @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tvBalance = tvBalance;
    this.tvHint = tvHint;
    this.tvTit = tvTit;
    this.viewImg = viewImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given but not attached to, the inflater still uses it to generate the
    // root's layout params, so the CardView keeps the sizes declared in the layout when a
    // container adds it later.
    View root = inflater.inflate(R.layout.item_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBalanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id naming that view. For example, a missing tvHint
    // means llTop and tvBalance were found and the exception reports tvHint's resource name.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTit;
      TextView tvTit = rootView.findViewById(id);
      if (tvTit == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      // The root must be a CardView; the cast runs only after all five children are found.
      return new ItemBalanceDetailsBinding((CardView) rootView, llTop, tvBalance, tvHint, tvTit,
          viewImg);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
