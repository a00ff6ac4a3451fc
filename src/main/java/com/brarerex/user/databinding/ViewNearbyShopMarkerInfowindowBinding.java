/*
 * Binds a ConstraintLayout root with a content row llContent and a distance text tvDistance, from
 * layout view_nearby_shop_marker_infowindow. Both inflate overloads route through bind, which
 * requires both children and throws a NullPointerException naming the first one missing.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ViewNearbyShopMarkerInfowindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final AppCompatTextView tvDistance;

  private ViewNearbyShopMarkerInfowindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llContent, @NonNull AppCompatTextView tvDistance) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNearbyShopMarkerInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNearbyShopMarkerInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the view layout params from parent;
    // the optional addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_nearby_shop_marker_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNearbyShopMarkerInfowindowBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in the order llContent, then tvDistance; for example, if only
    // tvDistance is missing, id holds R.id.tvDistance when the break reaches the error path.
    missingId: {
      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of a different type throws
      // ClassCastException.
      return new ViewNearbyShopMarkerInfowindowBinding((ConstraintLayout) rootView, llContent,
          tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
