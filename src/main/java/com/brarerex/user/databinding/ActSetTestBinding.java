/*
 * Holds the views of the act_set_test layout, three plain TextViews and two AppCompatTextViews,
 * plus a TestActivity reference named listener. The static inflate and bind factories create or
 * attach the binding, with the short overloads adding DataBindingUtil's default component before
 * delegating to ViewDataBinding. The listener is written through the abstract setListener, which a
 * concrete subclass implements, and read back with getListener.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.brarerex.user.ui.activity.my.TestActivity;

@SuppressWarnings("unchecked")
public abstract class ActSetTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdDialog;

  @NonNull
  public final AppCompatTextView tvHomeIntegralPacket;

  @NonNull
  public final TextView tvSignInDialog;

  @NonNull
  public final AppCompatTextView tvTipDialog;

  @NonNull
  public final TextView tvWmRewardVideo;

  @Bindable
  protected TestActivity mListener;

  /**
   * Views are assigned in parameter order, so the implementing subclass must pass them in exactly
   * this sequence; tvAdDialog, tvSignInDialog and tvWmRewardVideo share the type TextView, and a
   * swap would compile but point each field at the wrong view.
   */
  protected ActSetTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAdDialog, AppCompatTextView tvHomeIntegralPacket, TextView tvSignInDialog,
      AppCompatTextView tvTipDialog, TextView tvWmRewardVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdDialog = tvAdDialog;
    this.tvHomeIntegralPacket = tvHomeIntegralPacket;
    this.tvSignInDialog = tvSignInDialog;
    this.tvTipDialog = tvTipDialog;
    this.tvWmRewardVideo = tvWmRewardVideo;
  }

  /**
   * The subclass decides how the new listener is stored in mListener and whether it triggers a
   * rebind.
   */
  public abstract void setListener(@Nullable TestActivity listener);

  @Nullable
  public TestActivity getListener() {
    // Returns null if setListener has not yet been called, so callers must handle that case.
    return mListener;
  }

  @NonNull
  public static ActSetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_set_test, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActSetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActSetTestBinding>inflateInternal(inflater, R.layout.act_set_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActSetTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_set_test, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActSetTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent, so the caller attaches its root view.
    return ViewDataBinding.<ActSetTestBinding>inflateInternal(inflater, R.layout.act_set_test, null, false, component);
  }

  public static ActSetTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActSetTestBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_set_test tree, since the layout id decides which binding
    // type is produced for this cast.
    return (ActSetTestBinding)bind(component, view, R.layout.act_set_test);
  }
}
