/*
 * Declares the view fields of the act_pay layout and the static entry points that create them. The
 * inflate overloads without a component fetch the default one from DataBindingUtil and forward to
 * the deprecated overloads, which inflate R.layout.act_pay through inflateInternal. bind does the
 * same for a view already inflated from that layout. Each field is final and set once by the
 * protected constructor, which a concrete subclass calls with views it has found in the tree.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public abstract class ActPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clLoad;

  @NonNull
  public final AppCompatImageView ivExit;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final LinearLayoutCompat llDownTime;

  @NonNull
  public final LinearLayoutCompat llTotalAmount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvDownTime;

  @NonNull
  public final AppCompatTextView tvLoadText;

  @NonNull
  public final AppCompatTextView tvOpenWz;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPayAmount;

  @NonNull
  public final AppCompatTextView tvToPay;

  @NonNull
  public final AppCompatTextView tvToPayTwo;

  /**
   * Arguments arrive in the order the fields are declared, and _localFieldCount tells the parent
   * how many observable fields it has to track.
   */
  protected ActPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clContent, ConstraintLayout clLoad,
      AppCompatImageView ivExit, LottieAnimationView lav, LinearLayoutCompat llDownTime,
      LinearLayoutCompat llTotalAmount, RecyclerView rv, AppCompatTextView tvDownTime,
      AppCompatTextView tvLoadText, AppCompatTextView tvOpenWz, AppCompatTextView tvOriginalPrice,
      AppCompatTextView tvPayAmount, AppCompatTextView tvToPay, AppCompatTextView tvToPayTwo) {
    super(_bindingComponent, _root, _localFieldCount);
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

  /**
   * When root is given, it supplies layout parameters, and with attachToRoot true the new tree is
   * also added to it. root may be null.
   */
  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPayBinding>inflateInternal(inflater, R.layout.act_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is returned unattached and takes no layout parameters
   * from a parent.
   */
  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPayBinding>inflateInternal(inflater, R.layout.act_pay, null, false, component);
  }

  /**
   * The view must have been inflated from act_pay. bind looks up or builds the binding for it
   * through that layout id.
   */
  @NonNull
  public static ActPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the act_pay layout id selecting this binding type.
    return (ActPayBinding)bind(component, view, R.layout.act_pay);
  }
}
