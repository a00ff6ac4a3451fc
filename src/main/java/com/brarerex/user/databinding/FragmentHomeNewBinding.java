/*
 * Wraps the home screen layout and holds typed references to fourteen children plus its
 * ConstraintLayout root. The children are three image views, a SmartRefreshLayout, several
 * title-bar, location, message and float containers, a RecyclerView, three text views and two
 * plain views. inflate builds the tree from R.layout.fragment_home_new and passes it to bind, and
 * bind can also wrap a tree built elsewhere. bind checks the fourteen ids in a fixed order and
 * either returns a fully populated binding or throws. As a result, every public field of a
 * returned instance is non-null.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFloatImg;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout rlAdFloat;

  @NonNull
  public final RelativeLayout rlLocation;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RecyclerView rvMallContent;

  @NonNull
  public final TextView tvNearbyShop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final View viewFloatCancel;

  @NonNull
  public final View viewMessage;

  private FragmentHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFloatImg, @NonNull ImageView ivHeadImg, @NonNull ImageView ivScan,
      @NonNull SmartRefreshLayout refresh, @NonNull ConstraintLayout rlAdFloat,
      @NonNull RelativeLayout rlLocation, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlTitleBar, @NonNull RecyclerView rvMallContent,
      @NonNull TextView tvNearbyShop, @NonNull TextView tvNum, @NonNull TextView tvWeather,
      @NonNull View viewFloatCancel, @NonNull View viewMessage) {
    this.rootView = rootView;
    this.ivFloatImg = ivFloatImg;
    this.ivHeadImg = ivHeadImg;
    this.ivScan = ivScan;
    this.refresh = refresh;
    this.rlAdFloat = rlAdFloat;
    this.rlLocation = rlLocation;
    this.rlMessage = rlMessage;
    this.rlTitleBar = rlTitleBar;
    this.rvMallContent = rvMallContent;
    this.tvNearbyShop = tvNearbyShop;
    this.tvNum = tvNum;
    this.tvWeather = tvWeather;
    this.viewFloatCancel = viewFloatCancel;
    this.viewMessage = viewMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent-supplied layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual attach below keeps the return value
    // the inflated root, which bind needs to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the first view not found;
      // views later in the order are not checked at all.
      id = R.id.iv_float_img;
      ImageView ivFloatImg = rootView.findViewById(id);
      if (ivFloatImg == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The lookup's type comes from the variable, so a view under this id that is not a
      // SmartRefreshLayout throws ClassCastException instead of being reported as missing.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_ad_float;
      ConstraintLayout rlAdFloat = rootView.findViewById(id);
      if (rlAdFloat == null) {
        break missingId;
      }

      id = R.id.rlLocation;
      RelativeLayout rlLocation = rootView.findViewById(id);
      if (rlLocation == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlTitleBar;
      RelativeLayout rlTitleBar = rootView.findViewById(id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rv_mall_content;
      RecyclerView rvMallContent = rootView.findViewById(id);
      if (rvMallContent == null) {
        break missingId;
      }

      id = R.id.tv_nearby_shop;
      TextView tvNearbyShop = rootView.findViewById(id);
      if (tvNearbyShop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.view_float_cancel;
      // This field and viewMessage are typed as plain View, so any view class under these ids is
      // accepted.
      View viewFloatCancel = rootView.findViewById(id);
      if (viewFloatCancel == null) {
        break missingId;
      }

      id = R.id.viewMessage;
      View viewMessage = rootView.findViewById(id);
      if (viewMessage == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the top view of the tree must be a ConstraintLayout.
      return new FragmentHomeNewBinding((ConstraintLayout) rootView, ivFloatImg, ivHeadImg, ivScan,
          refresh, rlAdFloat, rlLocation, rlMessage, rlTitleBar, rvMallContent, tvNearbyShop, tvNum,
          tvWeather, viewFloatCancel, viewMessage);
    }
    // This is reached only after a break; the resource name of the stored id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
