/*
 * Declares the typed view fields for the fragment_nearby_shop layout, a SmartRefreshLayout and a
 * RecyclerView, plus static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout ID. The result is typed as this
 * abstract class, but the object is always a concrete subclass, since an abstract class cannot be
 * instantiated.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentNearbyShopBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvShop;

    /**
     * The views arrive already looked up; this constructor only stores them after the superclass
     * records the component, the root and the observed field count.
     */
    protected FragmentNearbyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout refresh, RecyclerView rvShop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refresh = refresh;
        this.rvShop = rvShop;
    }

    @NonNull
    public static FragmentNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearbyShopBinding>inflateInternal(inflater, R.layout.fragment_nearby_shop, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNearbyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentNearbyShopBinding>inflateInternal(inflater, R.layout.fragment_nearby_shop, null, false, component);
    }

    /**
     * Binds an already inflated fragment_nearby_shop hierarchy instead of inflating a new one.
     */
    public static FragmentNearbyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNearbyShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNearbyShopBinding)bind(component, view, R.layout.fragment_nearby_shop);
    }
}
