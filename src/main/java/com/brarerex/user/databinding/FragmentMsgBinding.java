/*
 * Holds the views of the fragment_msg layout: a RecyclerView, a SmartRefreshLayout and two text
 * views. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

    public final androidx.appcompat.widget.AppCompatTextView tvAllRead;

    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Only stores the views. A subclass must pass them in this order, and because tvAllRead and
     * tvTitle share a type, swapping them would compile but bind the wrong views.
     */
    protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refresh, androidx.appcompat.widget.AppCompatTextView tvAllRead, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);

    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tvAllRead = tvAllRead;
    this.tvTitle = tvTitle;
    }





    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }



@Deprecated
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root. Otherwise root may still be
    // passed, with the view left unattached.
    return androidx.databinding.ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
    }






    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


@Deprecated
    @NonNull
    public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return androidx.databinding.ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
    }



    @NonNull
    public static FragmentMsgBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
    }


@Deprecated
    @NonNull
    public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type for the
    // fragment_msg layout id.
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
    }
    }
