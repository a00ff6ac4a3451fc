/*
 * Binds the act_order_new layout, whose root is a ConstraintLayout, to seven typed child views.
 * inflate builds the tree and calls bind. bind looks up each view by id in order and throws on the
 * first one that is absent. Only a fully resolved set reaches the private constructor, so every
 * field of an instance is non-null.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActOrderNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdTopOn;

  @NonNull
  public final ImageView ivFloatImg;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final RelativeLayout rlAdFloat;

  /**
   * Here the title bar is the TitleBar widget itself, found directly by id titleBar, not a nested
   * binding.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View, so any view class placed under id view_float_cancel satisfies bind.
   */
  @NonNull
  public final View viewFloatCancel;

  @NonNull
  public final ViewPager viewPager;

  private ActOrderNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdTopOn, @NonNull ImageView ivFloatImg, @NonNull MagicIndicator mIndicator,
      @NonNull RelativeLayout rlAdFloat, @NonNull TitleBar titleBar, @NonNull View viewFloatCancel,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flAdTopOn = flAdTopOn;
    this.ivFloatImg = ivFloatImg;
    this.mIndicator = mIndicator;
    this.rlAdFloat = rlAdFloat;
    this.titleBar = titleBar;
    this.viewFloatCancel = viewFloatCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand, so bind always gets the layout root.
    // A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.act_order_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Most ids here are underscored while the fields are camel case, such as fl_ad_top_on for
    // flAdTopOn. A failed lookup breaks out with id still set, so the message shows the
    // underscored name of the first missing view, for example m_indicator.
    missingId: {
      id = R.id.fl_ad_top_on;
      FrameLayout flAdTopOn = rootView.findViewById(R.id.fl_ad_top_on);
      if (flAdTopOn == null) {
        break missingId;
      }

      id = R.id.iv_float_img;
      ImageView ivFloatImg = rootView.findViewById(R.id.iv_float_img);
      if (ivFloatImg == null) {
        break missingId;
      }

      id = R.id.m_indicator;
      MagicIndicator mIndicator = rootView.findViewById(R.id.m_indicator);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.rl_ad_float;
      RelativeLayout rlAdFloat = rootView.findViewById(R.id.rl_ad_float);
      if (rlAdFloat == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_float_cancel;
      View viewFloatCancel = rootView.findViewById(R.id.view_float_cancel);
      if (viewFloatCancel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActOrderNewBinding((ConstraintLayout) rootView, flAdTopOn, ivFloatImg, mIndicator,
          rlAdFloat, titleBar, viewFloatCancel, viewPager);
    }
    // Converts the id of the first missing view into its full resource name and throws, so a
    // layout lacking any of these views fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
