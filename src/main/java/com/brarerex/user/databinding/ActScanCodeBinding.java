/*
 * Wraps the act_scan_code layout in an object whose final fields point at its frame container,
 * image view, flashlight row and three text views. The static inflate overloads create the view
 * tree and the bind overloads wrap one already inflated; each short overload supplies
 * DataBindingUtil's default component and calls the longer one, which relies on ViewDataBinding to
 * build and return the binding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

@SuppressWarnings("unchecked")
public abstract class ActScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRim;

  @NonNull
  public final AppCompatImageView ivScanContent;

  @NonNull
  public final LinearLayoutCompat llFlashlight;

  @NonNull
  public final AppCompatTextView textProcess;

  @NonNull
  public final AppCompatTextView tvDeviceProcess;

  @NonNull
  public final AppCompatTextView tvFlashlightState;

  /**
   * Keeps the argument order in the field assignments below; a subclass passing three
   * AppCompatTextView values in a different order would attach textProcess, tvDeviceProcess and
   * tvFlashlightState to the wrong views without any error.
   */
  protected ActScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRim, AppCompatImageView ivScanContent,
      LinearLayoutCompat llFlashlight, AppCompatTextView textProcess,
      AppCompatTextView tvDeviceProcess, AppCompatTextView tvFlashlightState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRim = flRim;
    this.ivScanContent = ivScanContent;
    this.llFlashlight = llFlashlight;
    this.textProcess = textProcess;
    this.tvDeviceProcess = tvDeviceProcess;
    this.tvFlashlightState = tvFlashlightState;
  }

  @NonNull
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so no component has to be set up by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_scan_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree becomes a child of root; with false, root only lends
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<ActScanCodeBinding>inflateInternal(inflater, R.layout.act_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_scan_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent means attributes that need a parent, such as layout width and
    // height on the root, are not applied as layout parameters.
    return ViewDataBinding.<ActScanCodeBinding>inflateInternal(inflater, R.layout.act_scan_code, null, false, component);
  }

  public static ActScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the layout that produced view, because the cast assumes the lookup
    // returns an ActScanCodeBinding.
    return (ActScanCodeBinding)bind(component, view, R.layout.act_scan_code);
  }
}
