/*
 * Binds the act_my_info layout to nine typed fields: four ConstraintLayout rows, one image view
 * and four text views. Callers obtain an instance by inflating the layout or by binding an already
 * inflated root. Every public path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_my_info. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() first. The final fields are assigned once in the protected
 * constructor and never change afterwards.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class ActMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clHeadImg;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final AppCompatImageView ivImgHead;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSex;

  /**
   * The nine view parameters follow alphabetical field order: the four cl rows, then ivImgHead,
   * then the four tv fields. A subclass must supply them in exactly this order because several
   * share a type, and a mix-up would not fail at compile time.
   */
  protected ActMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBirthday, ConstraintLayout clHeadImg, ConstraintLayout clNickname,
      ConstraintLayout clSex, AppCompatImageView ivImgHead, AppCompatTextView tvBirthday,
      AppCompatTextView tvNickname, AppCompatTextView tvPhone, AppCompatTextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBirthday = clBirthday;
    this.clHeadImg = clHeadImg;
    this.clNickname = clNickname;
    this.clSex = clSex;
    this.ivImgHead = ivImgHead;
    this.tvBirthday = tvBirthday;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
  }

  @NonNull
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers choose the parent and whether to attach. Passing a parent with false keeps its
    // layout parameters without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyInfoBinding>inflateInternal(inflater, R.layout.act_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component. The result is a detached hierarchy whose root the
    // caller attaches, for example as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActMyInfoBinding>inflateInternal(inflater, R.layout.act_my_info, null, false, component);
  }

  public static ActMyInfoBinding bind(@NonNull View view) {
    // Used when the act_my_info hierarchy was inflated elsewhere. The binding then wraps those
    // existing views instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActMyInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding class from the layout id, and the cast narrows it to this
    // type.
    return (ActMyInfoBinding)bind(component, view, R.layout.act_my_info);
  }
}
