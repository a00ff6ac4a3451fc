/*
 * Holds the two tab text views and the ViewPager of the fragment_main_order layout. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brarerex.user.R;

public abstract class FragmentMainOrderBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView tvTab1;

    public final androidx.appcompat.widget.AppCompatTextView tvTab2;

    public final ViewPager viewPager;

    /**
     * Only stores the views. A subclass must pass them in this parameter order, and since both
     * tabs share one type, swapping them would still compile.
     */
    protected FragmentMainOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.appcompat.widget.AppCompatTextView tvTab1, androidx.appcompat.widget.AppCompatTextView tvTab2, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);

    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.viewPager = viewPager;
    }





    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



@Deprecated
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return androidx.databinding.ViewDataBinding.<FragmentMainOrderBinding>inflateInternal(inflater, R.layout.fragment_main_order, root, attachToRoot, component);
    }






    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


@Deprecated
    @NonNull
    public static FragmentMainOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the inflated view has no parent.
    return androidx.databinding.ViewDataBinding.<FragmentMainOrderBinding>inflateInternal(inflater, R.layout.fragment_main_order, null, false, component);
    }



    @NonNull
    public static FragmentMainOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }


@Deprecated
    @NonNull
    public static FragmentMainOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type for the given
    // layout id.
    return (FragmentMainOrderBinding)bind(component, view, R.layout.fragment_main_order);
    }

}
