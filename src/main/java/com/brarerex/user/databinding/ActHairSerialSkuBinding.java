/*
 * Gives typed, non-null references to the child views of the act_hair_serial_sku layout, whose
 * root is a LinearLayout. Callers either inflate the layout with one of the two inflate overloads
 * or hand an already inflated root to bind. Both paths end in bind, which looks up every child by
 * id and passes them to the private constructor. The object holds only final references, so it
 * keeps pointing at the views found at bind time.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.DrawableTextView;
import com.brarerex.user.R;

public final class ActHairSerialSkuBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires; its type fixes the root to
   * a LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectTime;

  @NonNull
  public final ConstraintLayout flBottom;

  @NonNull
  public final View minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvDistancePrice;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPriceA;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final DrawableTextView tvShopDetails;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeDiscountA;

  @NonNull
  public final View viewLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActHairSerialSkuBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSelectTime, @NonNull ConstraintLayout flBottom,
      @NonNull View minus, @NonNull TextView plus, @NonNull RelativeLayout rlSubmit,
      @NonNull SeekBar seekBar, @NonNull TextView textTime, @NonNull TextView tvCurTime,
      @NonNull TextView tvDistancePrice, @NonNull TextView tvLeft, @NonNull TextView tvPriceA,
      @NonNull TextView tvRight, @NonNull DrawableTextView tvShopDetails,
      @NonNull TextView tvSubmit, @NonNull TextView tvTimeDiscountA, @NonNull View viewLabel) {
    this.rootView = rootView;
    this.clSelectTime = clSelectTime;
    this.flBottom = flBottom;
    this.minus = minus;
    this.plus = plus;
    this.rlSubmit = rlSubmit;
    this.seekBar = seekBar;
    this.textTime = textTime;
    this.tvCurTime = tvCurTime;
    this.tvDistancePrice = tvDistancePrice;
    this.tvLeft = tvLeft;
    this.tvPriceA = tvPriceA;
    this.tvRight = tvRight;
    this.tvShopDetails = tvShopDetails;
    this.tvSubmit = tvSubmit;
    this.tvTimeDiscountA = tvTimeDiscountA;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHairSerialSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build LayoutParams, so layout_ attributes on the root
    // element are dropped until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHairSerialSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // parent; a non-null parent is still used to build the root's LayoutParams, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.act_hair_serial_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHairSerialSkuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both tvLeft and tvRight are
    // absent, only tvLeft is reported.
    missingId: {
      id = R.id.clSelectTime;
      // findViewById searches rootView and its descendants; if two views share an id, the first
      // match found is the one bound.
      ConstraintLayout clSelectTime = rootView.findViewById(id);
      if (clSelectTime == null) {
        break missingId;
      }

      id = R.id.flBottom;
      ConstraintLayout flBottom = rootView.findViewById(id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.minus;
      View minus = rootView.findViewById(id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = rootView.findViewById(id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.rlSubmit;
      RelativeLayout rlSubmit = rootView.findViewById(id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = rootView.findViewById(id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvDistancePrice;
      TextView tvDistancePrice = rootView.findViewById(id);
      if (tvDistancePrice == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvPriceA;
      TextView tvPriceA = rootView.findViewById(id);
      if (tvPriceA == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvShopDetails;
      DrawableTextView tvShopDetails = rootView.findViewById(id);
      if (tvShopDetails == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimeDiscountA;
      TextView tvTimeDiscountA = rootView.findViewById(id);
      if (tvTimeDiscountA == null) {
        break missingId;
      }

      id = R.id.viewLabel;
      View viewLabel = rootView.findViewById(id);
      if (viewLabel == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActHairSerialSkuBinding((LinearLayout) rootView, clSelectTime, flBottom, minus,
          plus, rlSubmit, seekBar, textTime, tvCurTime, tvDistancePrice, tvLeft, tvPriceA, tvRight,
          tvShopDetails, tvSubmit, tvTimeDiscountA, viewLabel);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message points at
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout missing any listed view
    // fails at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
