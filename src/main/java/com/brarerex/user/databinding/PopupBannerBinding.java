/*
 * Connects popup_banner: a ConstraintLayout root holding a Banner, a RectangleIndicator and a
 * plain View named cancel. inflate passes the new tree to bind. bind resolves the three children
 * in a fixed order and throws, naming the first one that is absent, before it casts the root.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class PopupBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed only as View, so any widget with the cancel id passes the lookup. Callers can attach
   * click listeners but cannot use text or image methods without a cast.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final RectangleIndicator indicator;

  private PopupBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull View cancel, @NonNull RectangleIndicator indicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.cancel = cancel;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the returned view is the popup's root. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.popup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The result is assigned through the generic return type. A view with this id but of another
      // type throws ClassCastException here rather than breaking out to the missing-id error.
      RectangleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      return new PopupBannerBinding((ConstraintLayout) rootView, banner, cancel, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
