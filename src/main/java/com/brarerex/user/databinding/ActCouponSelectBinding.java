/*
 * View binding for act_coupon_select: inflate builds the layout and passes its root to bind, which
 * finds two buttons, a RecyclerView and a SmartRefreshLayout by id and stores them in public final
 * fields alongside the root LinearLayout. Callers reach the views through these fields once
 * inflate or bind returns.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActCouponSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnNotUse;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  private ActCouponSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnNotUse, @NonNull AppCompatButton btnUse,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.btnNotUse = btnNotUse;
    this.btnUse = btnUse;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, and the
    // parent, if given, only supplies layout params; attaching is done explicitly so the same root
    // reaches bind either way.
    View root = inflater.inflate(R.layout.act_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCouponSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so the reported id is the earliest
    // missing one: with btnUse and refresh both absent, only btnUse is named.
    missingId: {
      id = R.id.btnNotUse;
      AppCompatButton btnNotUse = rootView.findViewById(id);
      if (btnNotUse == null) {
        break missingId;
      }

      id = R.id.btnUse;
      AppCompatButton btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      return new ActCouponSelectBinding((LinearLayout) rootView, btnNotUse, btnUse, recyclerView,
          refresh);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
