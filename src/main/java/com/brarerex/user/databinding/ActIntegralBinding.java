/*
 * View binding for act_integral: bind finds a RecyclerView, a SmartRefreshLayout and a TextView by
 * id under the root LinearLayout and keeps them in public final fields. inflate produces the view
 * tree from the layout and routes it through the same bind, so both entry points apply identical
 * checks.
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

public final class ActIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Typed TextView, so any TextView subclass placed under tvIntegralNum binds here.
   */
  @NonNull
  public final TextView tvIntegralNum;

  private ActIntegralBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull TextView tvIntegralNum) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvIntegralNum = tvIntegralNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view itself is returned; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActIntegralBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break carries the failing id out of the block; with refresh missing, recyclerView binds
    // first, the exception names refresh, and tvIntegralNum is never looked up.
    missingId: {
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

      id = R.id.tvIntegralNum;
      TextView tvIntegralNum = rootView.findViewById(id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout, otherwise
      // ClassCastException.
      return new ActIntegralBinding((LinearLayout) rootView, recyclerView, refresh, tvIntegralNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
