/*
 * Finds 33 views of the inflated layout plus its root ConstraintLayout and hands them to the
 * ActAfterUseBinding superclass as typed fields. The public constructor runs mapBindings with the
 * static id table. The private constructor casts each array slot, registers this binding on the
 * root and starts the first rebind. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under a lock on this object. No variable or observed field feeds any view, so a
 * rebind pass only resets those flags.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarerex.user.R;

public class ActAfterUseBindingImpl extends ActAfterUseBinding  {

    /**
     * No included sub-layouts are declared, so null is what mapBindings receives here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 to 33 and the array needs 34 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewIcon, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.clShopInfo, 3);
        sViewsWithIds.put(R.id.tvShopName, 4);
        sViewsWithIds.put(R.id.viewShopArrow, 5);
        sViewsWithIds.put(R.id.tvMachineName, 6);
        sViewsWithIds.put(R.id.cl_integral, 7);
        sViewsWithIds.put(R.id.tv_integral, 8);
        sViewsWithIds.put(R.id.tv_integral_num, 9);
        sViewsWithIds.put(R.id.tv_min_usage, 10);
        sViewsWithIds.put(R.id.tv_automatic_use, 11);
        sViewsWithIds.put(R.id.switchView, 12);
        sViewsWithIds.put(R.id.clPayContainer, 13);
        sViewsWithIds.put(R.id.tvPayText, 14);
        sViewsWithIds.put(R.id.containerPayMode, 15);
        sViewsWithIds.put(R.id.cl_discounts, 16);
        sViewsWithIds.put(R.id.tv_discounts, 17);
        sViewsWithIds.put(R.id.arrows, 18);
        sViewsWithIds.put(R.id.clVoucherContainer, 19);
        sViewsWithIds.put(R.id.voucher, 20);
        sViewsWithIds.put(R.id.rvVoucher, 21);
        sViewsWithIds.put(R.id.clWatchVideo, 22);
        sViewsWithIds.put(R.id.ivImg, 23);
        sViewsWithIds.put(R.id.tvTitle, 24);
        sViewsWithIds.put(R.id.goldIcon, 25);
        sViewsWithIds.put(R.id.tvAwardIntegral, 26);
        sViewsWithIds.put(R.id.tvBtn, 27);
        sViewsWithIds.put(R.id.clUse, 28);
        sViewsWithIds.put(R.id.clSku, 29);
        sViewsWithIds.put(R.id.rvSku, 30);
        sViewsWithIds.put(R.id.tvUse, 31);
        sViewsWithIds.put(R.id.ivAdImg, 32);
        sViewsWithIds.put(R.id.tvOpenBlue, 33);
    }
    /**
     * Root view taken from slot 0, which the id table never assigns to any id.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the view tree under root and places each view whose id is in sViewsWithIds at its
     * mapped index. For example, R.id.switchView lands in slot 12 and later becomes the
     * SwitchCompat argument.
     */
    public ActAfterUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActAfterUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the number of observed local fields. Each cast must fit the
        // matching superclass parameter, so a different widget under one of these ids throws
        // ClassCastException here. Slots are passed in parameter order, not id order, so slot 18
        // comes first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.hjq.widget.view.DrawableTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Leaves the root with no plain tag. setRootTag then attaches this binding to the root
        // under the library's own key, so a later lookup by view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this class ever sets. The lock is the same one executeBindings
        // takes, so a reset there cannot interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings rather than updating views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains. This includes the all-ones starting value of mDirtyFlags,
        // which holds until the constructor's invalidateAll narrows it to 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted, so any variable id or value leaves the
        // views unchanged.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so an invalidateAll that arrives afterwards
        // survives for the next pass. No view is updated after that, so a pass only resets the
        // state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
