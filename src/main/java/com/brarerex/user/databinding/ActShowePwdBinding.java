/*
 * Defines the typed view holder for the act_showe_pwd layout. It has twelve public final fields,
 * one per view with an id, set once by the constructor with views that ActShowePwdBindingImpl
 * pulls from the inflated tree. Callers use the static inflate and bind methods as entry points.
 * Each resolves to ViewDataBinding's inflateInternal or bind with R.layout.act_showe_pwd. The
 * overloads that take no component fill in DataBindingUtil's default one. Because the fields are
 * final, each binding stays tied to the one view tree it was made for.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.PasswordEditText;
import com.brarerex.user.R;

@SuppressWarnings("unused")
public abstract class ActShowePwdBinding extends ViewDataBinding {
  /**
   * <code>titleBar</code>
   */
  @NonNull
  public final com.hjq.bar.TitleBar titleBar;
  /**
   * <code>btn</code>
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btn;
  /**
   * <code>guideline</code>
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;
  /**
   * <code>clMan</code>
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clMan;
  /**
   * <code>clWoman</code>
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWoman;
  /**
   * <code>etCpwd</code>
   */
  @NonNull
  public final com.hjq.widget.view.PasswordEditText etCpwd;
  /**
   * <code>etPwd</code>
   */
  @NonNull
  public final com.hjq.widget.view.PasswordEditText etPwd;
  /**
   * <code>iv</code>
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv;
  /**
   * <code>iv_man</code>
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMan;
  /**
   * <code>iv_man_yes</code>
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivManYes;
  /**
   * <code>iv_women</code>
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWomen;
  /**
   * <code>iv_women_yes</code>
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWomenYes;
  /**
   * Parameters follow the alphabetical order of the field names, not the declaration order above.
   * A subclass must pass views in exactly this order, or a view lands in the wrong field.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActShowePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, ConstraintLayout clMan, ConstraintLayout clWoman,
      PasswordEditText etCpwd, PasswordEditText etPwd, Guideline guideline, AppCompatImageView iv,
      AppCompatImageView ivMan, AppCompatImageView ivManYes, AppCompatImageView ivWomen,
      AppCompatImageView ivWomenYes, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clMan = clMan;
    this.clWoman = clWoman;
    this.etCpwd = etCpwd;
    this.etPwd = etPwd;
    this.guideline = guideline;
    this.iv = iv;
    this.ivMan = ivMan;
    this.ivManYes = ivManYes;
    this.ivWomen = ivWomen;
    this.ivWomenYes = ivWomenYes;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActShowePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of the binding that inflateInternal creates
    // for this layout.
    return ViewDataBinding.<ActShowePwdBinding>inflateInternal(inflater, R.layout.act_showe_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActShowePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ActShowePwdBinding>inflateInternal(inflater, R.layout.act_showe_pwd, null, false, component);
  }

  @NonNull
  public static ActShowePwdBinding bind(@NonNull View view) {
    // Use this for a view tree already inflated from this layout, for example one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActShowePwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for view belongs to act_showe_pwd.
    return (ActShowePwdBinding)bind(component, view, R.layout.act_showe_pwd);
  }
}
