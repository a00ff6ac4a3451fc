/*
 * Holds references to the root ConstraintLayout and fifteen child views of the fragment_pay
 * layout, each resolved once by ID. inflate builds the view tree and hands its root to bind. bind
 * looks up every child in a fixed order, then either builds the binding or throws with the
 * resource name of the first ID it could not find. The class keeps no variables or dirty state; it
 * only exposes the views.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public final class FragmentPayBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot returns; bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLoad;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayout llDownTime;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvLoadText;

  @NonNull
  public final AppCompatTextView tvOpenWz;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final AppCompatTextView tvToPayTwo;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private FragmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clLoad, @NonNull ImageView ivExit,
      @NonNull LottieAnimationView lav, @NonNull LinearLayout llDownTime,
      @NonNull LinearLayout llTotalAmount, @NonNull RecyclerView rv, @NonNull TextView tvDownTime,
      @NonNull TextView tvLoadText, @NonNull AppCompatTextView tvOpenWz,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPayAmount, @NonNull TextView tvToPay,
      @NonNull AppCompatTextView tvToPayTwo) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clLoad = clLoad;
    this.ivExit = ivExit;
    this.lav = lav;
    this.llDownTime = llDownTime;
    this.llTotalAmount = llTotalAmount;
    this.rv = rv;
    this.tvDownTime = tvDownTime;
    this.tvLoadText = tvLoadText;
    this.tvOpenWz = tvOpenWz;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayAmount = tvPayAmount;
    this.tvToPay = tvToPay;
    this.tvToPayTwo = tvToPayTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout parameters. Attaching is always false
    // here and is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so when a lookup fails, id still holds that view's ID as the
    // break leaves the labeled block.
    int id;
    // A missing view breaks out to the error path after this block and skips the constructor. If
    // all fifteen views are found, the return inside the block exits first.
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clLoad;
      ConstraintLayout clLoad = ViewBindings.findChildViewById(rootView, id);
      if (clLoad == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.llDownTime;
      LinearLayout llDownTime = ViewBindings.findChildViewById(rootView, id);
      if (llDownTime == null) {
        break missingId;
      }

      id = R.id.llTotalAmount;
      LinearLayout llTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (llTotalAmount == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvLoadText;
      TextView tvLoadText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadText == null) {
        break missingId;
      }

      id = R.id.tvOpenWz;
      AppCompatTextView tvOpenWz = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWz == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvToPay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tvToPayTwo;
      AppCompatTextView tvToPayTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvToPayTwo == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when every child was found.
      return new FragmentPayBinding((ConstraintLayout) rootView, clBottom, clContent, clLoad, ivExit,
          lav, llDownTime, llTotalAmount, rv, tvDownTime, tvLoadText, tvOpenWz, tvOriginalPrice,
          tvPayAmount, tvToPay, tvToPayTwo);
    }
    // getResourceName gives the form package:type/entry. For example, if tvOpenWz is the first
    // view not found, id holds R.id.tvOpenWz and the message ends with package:id/tvOpenWz.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
