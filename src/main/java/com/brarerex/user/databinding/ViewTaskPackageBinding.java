/*
 * Declares the binding for the view_task_package layout: it holds the bound TaskPackage and four
 * child views, while subclasses supply setTaskPackage and the binding logic. Every static inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, using
 * the default DataBindingComponent when none is passed. getTaskPackage returns mTaskPackage, so a
 * subclass setter has to store into that field for the getter to see it.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ViewTaskPackageBinding extends ViewDataBinding {
    // bindable
    @Bindable
    protected TaskPackage mTaskPackage;
    /**
     * Set once at construction from the subclass's mapped bindings array; in the shown
     * implementation rvTaskPackage and taskPackageTitle get no bound values.
     */
    public final RecyclerView rvTaskPackage;
    public final AppCompatImageView taskPackageTitle;
    public final AppCompatTextView tvFinishTime;
    public final AppCompatButton tvGainBtn;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the shown implementation
     * passes 0.
     */
    protected ViewTaskPackageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTaskPackage, androidx.appcompat.widget.AppCompatImageView taskPackageTitle, androidx.appcompat.widget.AppCompatTextView tvFinishTime, androidx.appcompat.widget.AppCompatButton tvGainBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTaskPackage = rvTaskPackage;
        this.taskPackageTitle = taskPackageTitle;
        this.tvFinishTime = tvFinishTime;
        this.tvGainBtn = tvGainBtn;
    }

    // variable binders
    public abstract void setTaskPackage(@Nullable TaskPackage taskPackage);
    /**
     * Returns whatever setTaskPackage last stored, which may be null.
     */
    @Nullable
    public TaskPackage getTaskPackage() {
        return mTaskPackage;
    }
    // static methods
    public static ViewTaskPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds and may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTaskPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ViewTaskPackageBinding)inflateInternal(inflater, R.layout.view_task_package, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the view comes back unattached and without parent layout params.
     */
    public static ViewTaskPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTaskPackageBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewTaskPackageBinding)inflateInternal(inflater, R.layout.view_task_package, null, false, component);
    }

    /**
     * Binds a view inflated elsewhere; the cast holds only when that view came from
     * view_task_package.
     */
    public static ViewTaskPackageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTaskPackageBinding bind(View view, Object component) {
        return (ViewTaskPackageBinding)bind(component, view, R.layout.view_task_package);
    }
}
