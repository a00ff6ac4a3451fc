/*
 * Inflates item_ad_banner, whose root element is itself the Banner, and wraps that view. No child
 * lookup happens, so bind can only fail on a null view or on a root that is not a Banner.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.youth.banner.Banner;

public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner bannerAd;

  private ItemAdBannerBinding(@NonNull Banner rootView, @NonNull Banner bannerAd) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    // Because there are no child IDs to check, this explicit null test is the only guard on the
    // input, and it fails before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bannerAd and the root are the same object, so getRoot() and bannerAd can be used
    // interchangeably by callers.
    Banner bannerAd = (Banner) rootView;

    return new ItemAdBannerBinding((Banner) rootView, bannerAd);
  }
}
