/*
 * Concrete binding for act_reserve_order_preview that turns the inflated view tree into an array
 * of sixteen slots, casts them into the parent's fields and tracks pending work in one dirty-flag
 * word. The public constructor calls mapBindings with the static id-to-slot table, and the private
 * constructor distributes the slots, resets the root's tag, registers this binding on the root and
 * triggers the first pass through invalidateAll. invalidateAll and executeBindings set and clear
 * mDirtyFlags under the instance lock that hasPendingBindings also takes. setVariable and
 * onFieldChange change no state.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActReserveOrderPreviewBindingImpl extends ActReserveOrderPreviewBinding {

    /**
     * Null because the layout has no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 go to the id-mapped views, with slot 0 kept for the root; viewTop takes
        // slot 1 and tvToPay slot 15.
        sViewsWithIds.put(R.id.viewTop, 1);
        sViewsWithIds.put(R.id.viewIcShop, 2);
        sViewsWithIds.put(R.id.tvShopName, 3);
        sViewsWithIds.put(R.id.tvAddress, 4);
        sViewsWithIds.put(R.id.tvReserveTime, 5);
        sViewsWithIds.put(R.id.rvGoods, 6);
        sViewsWithIds.put(R.id.rvPromotion, 7);
        sViewsWithIds.put(R.id.textDiscount, 8);
        sViewsWithIds.put(R.id.tvDiscountPrice, 9);
        sViewsWithIds.put(R.id.tvRealPrice, 10);
        sViewsWithIds.put(R.id.rvPayType, 11);
        sViewsWithIds.put(R.id.clBottom, 12);
        sViewsWithIds.put(R.id.textUnpaid, 13);
        sViewsWithIds.put(R.id.tvPayAmount, 14);
        sViewsWithIds.put(R.id.tvToPay, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActReserveOrderPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the 15 mapped views, and it must stay one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActReserveOrderPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent constructor's argument order, so bindings[12] (clBottom) comes
        // first and bindings[1] (viewTop) comes last. Editing sViewsWithIds requires matching
        // edits here, or the casts throw ClassCastException or assign the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root in slot 0 is a ConstraintLayout in this layout, unlike the ScrollView root of
        // act_refund_details.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root, so a
        // later bind on the same root view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x1 and
        // schedules the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding, since nothing is tracked per view or per
                // variable.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to a later executeBindings call instead of running it
        // inside the constructor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the same lock used by invalidateAll, so a concurrent
        // invalidate is either consumed by this pass or left pending for the next one; no view is
        // updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
