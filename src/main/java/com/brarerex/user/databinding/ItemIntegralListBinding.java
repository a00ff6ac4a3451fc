/*
 * Wraps one row of the integral list layout: an arrow image plus date, number and title text views
 * under a ConstraintLayout root. inflate builds the row from R.layout.item_integral_list and
 * passes it to bind. bind resolves the four ids in order and throws on the first one absent, so a
 * returned binding always has all four views.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ItemIntegralListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrows;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemIntegralListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrows,
      @NonNull TextView tvDate, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrows = ivArrows;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params come from one; passing the list's parent through the other
    // overload gives the row params that match its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here and done by hand, so the value bound is the row itself and not
    // the parent.
    View root = inflater.inflate(R.layout.item_integral_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, it names the view that was not
      // found.
      id = R.id.ivArrows;
      ImageView ivArrows = rootView.findViewById(id);
      if (ivArrows == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The row's top view is cast, not looked up, and must be a ConstraintLayout.
      return new ItemIntegralListBinding((ConstraintLayout) rootView, ivArrows, tvDate, tvNum,
          tvTitle);
    }
    // This is reached only through a break; the full resource name of the stored id goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
