/*
 * Wraps the item_card_fit_devices layout in typed references to its views. inflate builds the view
 * tree from the layout and hands its root to bind. bind looks up each required child by id, casts
 * the root to ConstraintLayout and stores everything in final fields of a new instance. Callers
 * that already hold an inflated root can call bind directly. If any of the three children is
 * absent, bind throws instead of returning a partial binding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemCardFitDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTypeImg;

  @NonNull
  public final AppCompatTextView tvTypeName;

  @NonNull
  public final View viewR;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ItemCardFitDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTypeImg, @NonNull AppCompatTextView tvTypeName,
      @NonNull View viewR) {
    this.rootView = rootView;
    this.ivTypeImg = ivTypeImg;
    this.tvTypeName = tvTypeName;
    this.viewR = viewR;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardFitDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardFitDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the call return the layout's own root rather than parent,
    // while parent, when given, still supplies layout params. Attaching afterwards with addView
    // keeps that root as the binding's root. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_card_fit_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardFitDevicesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivTypeImg;
      AppCompatImageView ivTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeImg == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      AppCompatTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.viewR;
      View viewR = ViewBindings.findChildViewById(rootView, id);
      if (viewR == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCardFitDevicesBinding((ConstraintLayout) rootView, ivTypeImg, tvTypeName,
          viewR);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a layout lacking tvTypeName yields a message ending in the package:id/tvTypeName resource
    // name, and viewR is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
