/*
 * Creates the act_home_scan_code binding over an existing view tree. mapBindings fills an 11-slot
 * array using the id-to-slot table, and the private constructor casts the slots into the parent's
 * fields, with slot 0 holding the root FrameLayout. Because the layout has no variables or
 * observable fields, invalidateAll and executeBindings only set and clear a dirty bit without
 * touching any view.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActHomeScanCodeBindingImpl extends ActHomeScanCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a unique slot below 11. For example, R.id.viewScanAnim goes to slot 6,
        // and bindings[6] becomes the viewScanAnim argument in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flRim, 1);
        sViewsWithIds.put(R.id.ivScanContent, 2);
        sViewsWithIds.put(R.id.textTip, 3);
        sViewsWithIds.put(R.id.llFlashlight, 4);
        sViewsWithIds.put(R.id.tvFlashlightState, 5);
        sViewsWithIds.put(R.id.viewScanAnim, 6);
        sViewsWithIds.put(R.id.flAdTopOn, 7);
        sViewsWithIds.put(R.id.clAdFloat, 8);
        sViewsWithIds.put(R.id.ivFloatImg, 9);
        sViewsWithIds.put(R.id.viewFloatCancel, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1L marks everything dirty from the start, so a binding queried before invalidateAll still
     * reports pending work.
     */
    private long mDirtyFlags = -1L;

    public ActHomeScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus the ten ids numbered 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActHomeScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. A view whose
        // class differs from its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, which a
        // later bind on that view uses to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled executeBindings sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, because there are no variables whose changes would
                // need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on this, like the writers, so the flag read is consistent across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing can trigger a rebind through this path.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags atomically so any concurrent invalidateAll is kept for the next pass.
        // The copied flags are not used because there is nothing to write to the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        return;
    }
}
