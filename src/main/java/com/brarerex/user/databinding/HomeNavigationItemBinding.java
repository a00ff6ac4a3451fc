/*
 * Gives typed access to the home_navigation_item layout: a ConstraintLayout root with an
 * AppCompatImageView, a ShapeTextView from the com.hjq.shape library and a plain TextView, tvNum.
 * inflate produces the tree and passes it to bind. bind resolves the three children in order and
 * builds the binding, or throws a NullPointerException naming the first ID it did not find. The
 * resource IDs iv_home_navigation_icon and tv_home_navigation_title are snake_case, while the
 * field names are camelCase.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.brarerex.user.R;

public final class HomeNavigationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeNavigationIcon;

  /**
   * Typed as ShapeTextView, so the layout must declare that class, or a subclass, at this ID; a
   * plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvHomeNavigationTitle;

  @NonNull
  public final TextView tvNum;

  private HomeNavigationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHomeNavigationIcon,
      @NonNull ShapeTextView tvHomeNavigationTitle, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivHomeNavigationIcon = ivHomeNavigationIcon;
    this.tvHomeNavigationTitle = tvHomeNavigationTitle;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root; attaching, when requested,
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup uses the resource ID exactly as declared in the layout, so renaming an ID
      // there means changing the matching R.id reference here.
      id = R.id.iv_home_navigation_icon;
      AppCompatImageView ivHomeNavigationIcon = rootView.findViewById(id);
      if (ivHomeNavigationIcon == null) {
        break missingId;
      }

      id = R.id.tv_home_navigation_title;
      ShapeTextView tvHomeNavigationTitle = rootView.findViewById(id);
      if (tvHomeNavigationTitle == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // All three children were found, so only the ConstraintLayout cast of the root can still
      // fail.
      return new HomeNavigationItemBinding((ConstraintLayout) rootView, ivHomeNavigationIcon,
          tvHomeNavigationTitle, tvNum);
    }
    // id holds whichever of the three lookups broke out, and its resource name becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
