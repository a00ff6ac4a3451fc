/*
 * Builds the act_hair_sku binding from a real view hierarchy. A static table maps each view id to
 * a slot number. The public constructor has mapBindings walk the hierarchy and fill a 24-slot
 * array, and the private constructor casts those slots into the parent's typed fields, with slot 0
 * holding the root ConstraintLayout. The layout declares no variables or observed fields, so the
 * dirty-flag bookkeeping still runs but executeBindings never writes to a view.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActHairSkuBindingImpl extends ActHairSkuBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array. Each must be unique and stay below the
        // 24 passed to mapBindings, or a view lands in the wrong slot. For example, R.id.tv_price
        // is stored at 21, and bindings[21] is what the private constructor passes as tvPrice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.flAdTopOn, 2);
        sViewsWithIds.put(R.id.cl_shop_info, 3);
        sViewsWithIds.put(R.id.tvShopName, 4);
        sViewsWithIds.put(R.id.tv_shop_detail, 5);
        sViewsWithIds.put(R.id.view_call_up, 6);
        sViewsWithIds.put(R.id.cl_vip_buy, 7);
        sViewsWithIds.put(R.id.tv_vip_rebate, 8);
        sViewsWithIds.put(R.id.tv_vip_buy, 9);
        sViewsWithIds.put(R.id.flBannerAd, 10);
        sViewsWithIds.put(R.id.tv_left, 11);
        sViewsWithIds.put(R.id.tv_left_status, 12);
        sViewsWithIds.put(R.id.tv_right, 13);
        sViewsWithIds.put(R.id.tv_right_status, 14);
        sViewsWithIds.put(R.id.tv_select_time_title, 15);
        sViewsWithIds.put(R.id.rv_select_time, 16);
        sViewsWithIds.put(R.id.ll_empty, 17);
        sViewsWithIds.put(R.id.bottomView, 18);
        sViewsWithIds.put(R.id.tv_price_text, 19);
        sViewsWithIds.put(R.id.tv_price_symbol, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_original_price, 22);
        sViewsWithIds.put(R.id.tvSubmit, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports work even before
     * invalidateAll runs. After that, only bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public ActHairSkuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: slot 0 for the root plus slots 1 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parent's parameter type in alphabetical field order. If a slot's
     * view has a different class in the layout, a ClassCastException is thrown here. The 0 is the
     * observed-field count, matching the empty onFieldChange.
     */
    private ActHairSkuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the inflated root carried. setRootTag then attaches this binding to the
        // root view, so a later bind on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is scheduled only after every field has been assigned.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock and asks the library to schedule executeBindings.
     * Repeated calls only reschedule; the flag stays 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use. It returns
     * true from construction until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, because the layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no local field is observed. Returning false tells the library no
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means an invalidateAll that arrives during
        // this pass sets the flag again for the next pass. With no expressions in the layout, the
        // copied value is never used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        return;
    }
}
