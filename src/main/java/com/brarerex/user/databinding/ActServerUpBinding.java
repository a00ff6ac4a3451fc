/*
 * Provides final, typed fields for the act_server_up layout: a button, an address edit text, a
 * RecyclerView, a hint text and a TitleBar from com.hjq.bar. Callers create it with the static
 * inflate overloads or attach it to an existing tree with bind; overloads lacking a component pass
 * DataBindingUtil's default component to the fuller overload, which calls into ViewDataBinding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

@SuppressWarnings("unchecked")
public abstract class ActServerUpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final AppCompatEditText etCurAddress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView textHint;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The views are stored in the order given, so a subclass must pass them exactly in this sequence
   * for each field to hold its matching view.
   */
  protected ActServerUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, AppCompatEditText etCurAddress, RecyclerView rv,
      AppCompatTextView textHint, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.etCurAddress = etCurAddress;
    this.rv = rv;
    this.textHint = textHint;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActServerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_server_up, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActServerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, so root cannot be null in
    // that case; when false, root only lends layout parameters.
    return ViewDataBinding.<ActServerUpBinding>inflateInternal(inflater, R.layout.act_server_up, root, attachToRoot, component);
  }

  @NonNull
  public static ActServerUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_server_up, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActServerUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and the caller must attach it.
    return ViewDataBinding.<ActServerUpBinding>inflateInternal(inflater, R.layout.act_server_up, null, false, component);
  }

  public static ActServerUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActServerUpBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an act_server_up tree, since the layout id selects which binding
    // class is produced for the cast.
    return (ActServerUpBinding)bind(component, view, R.layout.act_server_up);
  }
}
