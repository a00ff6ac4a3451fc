/*
 * Exposes eight views of act_card_details as final fields: a ConstraintLayout, two RecyclerViews
 * and five text views. Static factories obtain the binding from ViewDataBinding either by
 * inflating the layout or by binding existing views. A subclass fills the fields through the
 * protected constructor. Nothing here sets adapters or text, so callers do that through the
 * fields.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

public abstract class ActCardDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final AppCompatTextView tvBindTime;

  @NonNull
  public final AppCompatTextView tvCardNo;

  @NonNull
  public final AppCompatTextView tvDelCard;

  @NonNull
  public final AppCompatTextView tvLose;

  @NonNull
  public final AppCompatTextView tvUseless;

  /**
   * Order matters here. The two RecyclerViews and the five text views share types, so swapping two
   * arguments of the same type compiles but points the fields at the wrong views.
   */
  protected ActCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCard, RecyclerView rvDevice, RecyclerView rvShop,
      AppCompatTextView tvBindTime, AppCompatTextView tvCardNo, AppCompatTextView tvDelCard,
      AppCompatTextView tvLose, AppCompatTextView tvUseless) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCard = clCard;
    this.rvDevice = rvDevice;
    this.rvShop = rvShop;
    this.tvBindTime = tvBindTime;
    this.tvCardNo = tvCardNo;
    this.tvDelCard = tvDelCard;
    this.tvLose = tvLose;
    this.tvUseless = tvUseless;
  }

  @NonNull
  public static ActCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path. root supplies layout parameters, and the views are attached to it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the act_card_details layout id through ViewDataBinding, which returns the binding
    // already typed by the generic argument.
    return ViewDataBinding.<ActCardDetailsBinding>inflateInternal(inflater, R.layout.act_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root for the caller to place.
    return ViewDataBinding.<ActCardDetailsBinding>inflateInternal(inflater, R.layout.act_card_details, null, false, component);
  }

  public static ActCardDetailsBinding bind(@NonNull View view) {
    // Default-component form of bind for views that were already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the act_card_details id matching the given view tree.
    return (ActCardDetailsBinding)bind(component, view, R.layout.act_card_details);
  }
}
