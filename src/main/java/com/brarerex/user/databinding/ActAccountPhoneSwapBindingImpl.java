/*
 * Concrete binding for act_account_phone_swap. Its constructor uses mapBindings to locate the root
 * and each ID'd view into an array, passes them to the parent class, then marks itself dirty. The
 * layout has no variables or expressions, so the dirty-flag cycle does nothing. invalidateAll sets
 * a flag, and executeBindings clears it without touching any view.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActAccountPhoneSwapBindingImpl extends ActAccountPhoneSwapBinding  {

    /**
     * No included layouts, so mapBindings only resolves direct view IDs.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, which is
     * why numbering starts at 1 and ends at 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHead, 1);
        sViewsWithIds.put(R.id.ivCurBindHead, 2);
        sViewsWithIds.put(R.id.tvCurBindName, 3);
        sViewsWithIds.put(R.id.tvRegisterTime, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ivLoginHead, 6);
        sViewsWithIds.put(R.id.tvLoginName, 7);
        sViewsWithIds.put(R.id.tvLoginRegisterTime, 8);
        sViewsWithIds.put(R.id.btnSwap, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
    }
    /**
     * The root layout, held so its tag can be cleared after binding.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActAccountPhoneSwapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots covers the root plus the ten views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActAccountPhoneSwapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the layout binds no observables. The casts must agree
        // with the view types in the layout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings relied on, so the view no longer carries layout-tag data.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initialiser has set mDirtyFlags to all ones before this body runs;
        // invalidateAll then narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, meaning a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout, so no assignment happens regardless of
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so a concurrent
        // invalidate is not lost. No expressions then consume dirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
