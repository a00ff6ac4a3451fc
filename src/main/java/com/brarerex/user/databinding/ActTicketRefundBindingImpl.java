/*
 * Concrete binding for act_ticket_refund that finds the layout's views once and passes them to the
 * abstract parent in its constructor order. A static table assigns each view id a slot in the
 * array built by mapBindings, and the private constructor reads those slots back. No variables or
 * observable fields exist, so binding has nothing to apply. The dirty flag word is the only
 * mutable state, set by invalidateAll and cleared by executeBindings under the object's lock.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActTicketRefundBindingImpl extends ActTicketRefundBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 12, and slot 0 is the root layout. Changing a slot here requires
     * changing the matching bindings index in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvShopName, 1);
        sViewsWithIds.put(R.id.tvPrincipalAmount, 2);
        sViewsWithIds.put(R.id.tvPresentAmount, 3);
        sViewsWithIds.put(R.id.tvRefundAmount, 4);
        sViewsWithIds.put(R.id.tvSymbol, 5);
        sViewsWithIds.put(R.id.etZfbAccount, 6);
        sViewsWithIds.put(R.id.etName, 7);
        sViewsWithIds.put(R.id.clRefundFile, 8);
        sViewsWithIds.put(R.id.tvStuffTitle, 9);
        sViewsWithIds.put(R.id.tvUploadFileRemark, 10);
        sViewsWithIds.put(R.id.rvPicture, 11);
        sViewsWithIds.put(R.id.tvBtn, 12);
    }

    private long mDirtyFlags = -1;
    private final LinearLayoutCompat mboundView0;

    public ActTicketRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the twelve views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActTicketRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // R.id.clRefundFile maps to slot 8, so bindings[8] comes first, and tvShopName in slot 1
        // is the ninth view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[10]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding recorded on the
        // root view for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero inside the lock so that a concurrent invalidateAll is
            // not overwritten. There are no bindings to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
