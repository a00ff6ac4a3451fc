/*
 * Binds the activity_balance_details layout to a LinearLayout root that holds a RecyclerView, a
 * SmartRefreshLayout and a total-balance TextView. inflate builds the view tree and always passes
 * its root to bind. bind finds the three views in order and throws NullPointerException naming the
 * first absent ID. The fields are final and set once in the private constructor, so a binding
 * exists only when all three views are present.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvTotalBalance;

  private ActivityBalanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refresh,
      @NonNull TextView tvTotalBalance) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.refresh = refresh;
    this.tvTotalBalance = tvTotalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, but the inflater never attaches; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run recycleView, refresh, then tv_total_balance. The last ID is snake_case while
    // its field is tvTotalBalance, so a text search for one name will not find the other.
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The cast fails with ClassCastException if a view with this ID exists but is not a
      // SmartRefreshLayout.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = (TextView) rootView.findViewById(id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, which matches getRoot's return type.
      return new ActivityBalanceDetailsBinding((LinearLayout) rootView, recycleView, refresh,
          tvTotalBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
