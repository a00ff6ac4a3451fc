/*
 * Declares the data-binding view for the ladder task layout: typed fields for the banner, award
 * row, title view, progress bar and start button, plus a LadderTask variable. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with layout
 * view_ladder_task. Those calls return the concrete subclass that implements setLadderTask.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.brarerex.user.entity.LadderTask;
import com.youth.banner.Banner;

public abstract class ViewLadderTaskBinding extends ViewDataBinding {
  @NonNull
  public final Banner horseLampBanner;

  @NonNull
  public final LinearLayoutCompat ladderTaskAward;

  @NonNull
  public final View phasesTaskTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton taskProgressStart;

  /**
   * Holds the last value passed to setLadderTask; getLadderTask returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected LadderTask mLadderTask;

  /**
   * _localFieldCount tells the base class how many observable fields it must track; the view
   * arguments arrive already located by the subclass.
   */
  protected ViewLadderTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner horseLampBanner, LinearLayoutCompat ladderTaskAward, View phasesTaskTitle,
      ProgressBar progressBar, AppCompatButton taskProgressStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horseLampBanner = horseLampBanner;
    this.ladderTaskAward = ladderTaskAward;
    this.phasesTaskTitle = phasesTaskTitle;
    this.progressBar = progressBar;
    this.taskProgressStart = taskProgressStart;
  }

  /**
   * The implementation stores the task, marks it dirty and schedules a rebind so the start
   * button's enabled state is recomputed.
   */
  public abstract void setLadderTask(@Nullable LadderTask ladderTask);

  @Nullable
  public LadderTask getLadderTask() {
    return mLadderTask;
  }

  @NonNull
  public static ViewLadderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLadderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument casts the inflated binding to ViewLadderTaskBinding, so the layout must
    // map to a subclass of this type.
    return ViewDataBinding.<ViewLadderTaskBinding>inflateInternal(inflater, R.layout.view_ladder_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLadderTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLadderTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLadderTaskBinding>inflateInternal(inflater, R.layout.view_ladder_task, null, false, component);
  }

  @NonNull
  public static ViewLadderTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLadderTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the view; the cast narrows it to this
    // layout's binding.
    return (ViewLadderTaskBinding)bind(component, view, R.layout.view_ladder_task);
  }
}
