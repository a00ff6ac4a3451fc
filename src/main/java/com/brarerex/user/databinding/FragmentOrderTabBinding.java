/*
 * Declares the six typed view fields of the fragment_order_tab layout, among them a
 * MagicIndicator, a ViewPager and a FrameLayout, plus static factories that inflate or bind it.
 * The inflate overloads go through ViewDataBinding's inflateInternal with the fragment_order_tab
 * ID, and the bind overloads go through ViewDataBinding's bind with the same ID. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. This class holds no variables or dirty state of its own; it only exposes the views to
 * callers.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarerex.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentOrderTabBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flAdTopOn;

    @NonNull
    public final AppCompatImageView ivFloatImg;

    @NonNull
    public final MagicIndicator mIndicator;

    @NonNull
    public final ConstraintLayout rlAdFloat;

    @NonNull
    public final View viewFloatCancel;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The six views are passed in already found and are stored unchanged; the superclass records
     * the component, the root and the observed field count first.
     */
    protected FragmentOrderTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flAdTopOn, AppCompatImageView ivFloatImg, MagicIndicator mIndicator,
        ConstraintLayout rlAdFloat, View viewFloatCancel, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flAdTopOn = flAdTopOn;
        this.ivFloatImg = ivFloatImg;
        this.mIndicator = mIndicator;
        this.rlAdFloat = rlAdFloat;
        this.viewFloatCancel = viewFloatCancel;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the deprecated
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOrderTabBinding>inflateInternal(inflater, R.layout.fragment_order_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOrderTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root to a
        // container.
        return ViewDataBinding.<FragmentOrderTabBinding>inflateInternal(inflater, R.layout.fragment_order_tab, null, false, component);
    }

    /**
     * Binds to a fragment_order_tab hierarchy that already exists instead of inflating one.
     */
    public static FragmentOrderTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOrderTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOrderTabBinding)bind(component, view, R.layout.fragment_order_tab);
    }
}
