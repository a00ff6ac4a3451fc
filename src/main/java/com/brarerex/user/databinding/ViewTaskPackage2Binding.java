/*
 * Declares the data-binding view for the task package layout, with typed fields for the recycler
 * list, title image, finish-time text and gain button, and a bindable TaskPackage variable. The
 * static inflate and bind overloads end in ViewDataBinding's inflateInternal or bind with layout
 * view_task_package_2. Overloads without a component use DataBindingUtil's default component.
 * setTaskPackage is left to a concrete subclass, while getTaskPackage returns whatever was last
 * stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.brarerex.user.entity.TaskPackage;

public abstract class ViewTaskPackage2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTaskPackage;

  @NonNull
  public final AppCompatImageView taskPackageTitle;

  @NonNull
  public final AppCompatTextView tvFinishTime;

  @NonNull
  public final AppCompatButton tvGainBtn;

  /**
   * Null until a value is stored by the subclass's setTaskPackage; the Bindable mark lets property
   * change notifications refer to it.
   */
  @Bindable
  protected TaskPackage mTaskPackage;

  /**
   * The view arguments come already resolved from the layout; this constructor only assigns them
   * to the public final fields.
   */
  protected ViewTaskPackage2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTaskPackage, AppCompatImageView taskPackageTitle,
      AppCompatTextView tvFinishTime, AppCompatButton tvGainBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaskPackage = rvTaskPackage;
    this.taskPackageTitle = taskPackageTitle;
    this.tvFinishTime = tvFinishTime;
    this.tvGainBtn = tvGainBtn;
  }

  public abstract void setTaskPackage(@Nullable TaskPackage taskPackage);

  @Nullable
  public TaskPackage getTaskPackage() {
    return mTaskPackage;
  }

  @NonNull
  public static ViewTaskPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding to this class, so the layout must be backed by
    // a ViewTaskPackage2Binding subclass.
    return ViewDataBinding.<ViewTaskPackage2Binding>inflateInternal(inflater, R.layout.view_task_package_2, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskPackage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskPackage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTaskPackage2Binding>inflateInternal(inflater, R.layout.view_task_package_2, null, false, component);
  }

  @NonNull
  public static ViewTaskPackage2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTaskPackage2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view and this layout id; the cast narrows it to this
    // type.
    return (ViewTaskPackage2Binding)bind(component, view, R.layout.view_task_package_2);
  }
}
