/*
 * Data-binding class for the act_about_us layout, exposing its two text views as public fields.
 * Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * that layout ID. These build the concrete generated subclass, which hands the located views to
 * the constructor here.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class ActAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvUseAgreement;

  /**
   * Only reachable from a generated subclass, which passes views it has already found in the
   * layout. _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvPrivacyAgreement, AppCompatTextView tvUseAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvUseAgreement = tvUseAgreement;
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActAboutUsBinding>inflateInternal(inflater, R.layout.act_about_us, null, false, component);
  }

  public static ActAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against R.layout.act_about_us; the cast assumes it returns
    // this binding type.
    return (ActAboutUsBinding)bind(component, view, R.layout.act_about_us);
  }
}
