/*
 * Wraps the home list's header row of five DrawableTextView entries (charging, hair, shower, wash,
 * water) under a ConstraintLayout root. inflate creates the tree from
 * R.layout.layout_home_rv_head_function and passes it to bind. bind looks up the five ids in a
 * fixed order, and a returned binding has every entry set. A missing entry instead ends in a
 * NullPointerException that names it.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class LayoutHomeRvHeadFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView dtvCharging;

  @NonNull
  public final DrawableTextView dtvHair;

  @NonNull
  public final DrawableTextView dtvShower;

  @NonNull
  public final DrawableTextView dtvWash;

  @NonNull
  public final DrawableTextView dtvWater;

  private LayoutHomeRvHeadFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView dtvCharging, @NonNull DrawableTextView dtvHair,
      @NonNull DrawableTextView dtvShower, @NonNull DrawableTextView dtvWash,
      @NonNull DrawableTextView dtvWater) {
    this.rootView = rootView;
    this.dtvCharging = dtvCharging;
    this.dtvHair = dtvHair;
    this.dtvShower = dtvShower;
    this.dtvWash = dtvWash;
    this.dtvWater = dtvWater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeRvHeadFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the header is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeRvHeadFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so bind always gets
    // the header's own root.
    View root = inflater.inflate(R.layout.layout_home_rv_head_function, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeRvHeadFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Every lookup stores its id first, so after a break id holds the first id not found.
      id = R.id.dtv_charging;
      // The variable's type drives the lookup, so a view under this id that is not a
      // DrawableTextView throws ClassCastException rather than being reported missing.
      DrawableTextView dtvCharging = rootView.findViewById(id);
      if (dtvCharging == null) {
        break missingId;
      }

      id = R.id.dtv_hair;
      DrawableTextView dtvHair = rootView.findViewById(id);
      if (dtvHair == null) {
        break missingId;
      }

      id = R.id.dtv_shower;
      DrawableTextView dtvShower = rootView.findViewById(id);
      if (dtvShower == null) {
        break missingId;
      }

      id = R.id.dtv_wash;
      DrawableTextView dtvWash = rootView.findViewById(id);
      if (dtvWash == null) {
        break missingId;
      }

      id = R.id.dtv_water;
      DrawableTextView dtvWater = rootView.findViewById(id);
      if (dtvWater == null) {
        break missingId;
      }

      // The header root is cast, not looked up, and must be a ConstraintLayout.
      return new LayoutHomeRvHeadFunctionBinding((ConstraintLayout) rootView, dtvCharging, dtvHair,
          dtvShower, dtvWash, dtvWater);
    }
    // This is reached only by a break; getResourceName turns the stored id into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
