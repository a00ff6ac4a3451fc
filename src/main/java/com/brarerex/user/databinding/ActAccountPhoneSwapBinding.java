/*
 * Data-binding class for the act_account_phone_swap layout. It exposes ten views as public fields:
 * two buttons, two images, a RecyclerView and five text views. Inflate and bind factories pass
 * this layout ID to ViewDataBinding. That creates the generated implementation, which locates each
 * view and hands them to the protected constructor.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;

public abstract class ActAccountPhoneSwapBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSwap;

  @NonNull
  public final AppCompatImageView ivCurBindHead;

  @NonNull
  public final AppCompatImageView ivLoginHead;

  /**
   * A RecyclerView, so the owning screen must attach a layout manager and adapter before it shows
   * any rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvCurBindName;

  @NonNull
  public final AppCompatTextView tvHead;

  @NonNull
  public final AppCompatTextView tvLoginName;

  @NonNull
  public final AppCompatTextView tvLoginRegisterTime;

  @NonNull
  public final AppCompatTextView tvRegisterTime;

  /**
   * Parameters follow the field names alphabetically, not layout order. The implementation passes
   * bindings[10] for btnCancel, bindings[9] for btnSwap and so on. Reordering either side swaps
   * views silently or fails with ClassCastException at the casts.
   */
  protected ActAccountPhoneSwapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnSwap, AppCompatImageView ivCurBindHead,
      AppCompatImageView ivLoginHead, RecyclerView rv, AppCompatTextView tvCurBindName,
      AppCompatTextView tvHead, AppCompatTextView tvLoginName, AppCompatTextView tvLoginRegisterTime,
      AppCompatTextView tvRegisterTime) {
    // The base class must be initialised first because it keeps the root and the component used by
    // later rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSwap = btnSwap;
    this.ivCurBindHead = ivCurBindHead;
    this.ivLoginHead = ivLoginHead;
    this.rv = rv;
    this.tvCurBindName = tvCurBindName;
    this.tvHead = tvHead;
    this.tvLoginName = tvLoginName;
    this.tvLoginRegisterTime = tvLoginRegisterTime;
    this.tvRegisterTime = tvRegisterTime;
  }

  @NonNull
  public static ActAccountPhoneSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut for the four-argument overload, keeping the caller's parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountPhoneSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActAccountPhoneSwapBinding>inflateInternal(inflater, R.layout.act_account_phone_swap, root, attachToRoot, component);
  }

  @NonNull
  public static ActAccountPhoneSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAccountPhoneSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActAccountPhoneSwapBinding>inflateInternal(inflater, R.layout.act_account_phone_swap, null, false, component);
  }

  public static ActAccountPhoneSwapBinding bind(@NonNull View view) {
    // Expects a view inflated from act_account_phone_swap; it forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAccountPhoneSwapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind resolves the view to this layout's binding.
    return (ActAccountPhoneSwapBinding)bind(component, view, R.layout.act_account_phone_swap);
  }
}
