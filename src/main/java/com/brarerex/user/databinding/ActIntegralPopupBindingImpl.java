/*
 * Concrete binding for act_integral_popup. A static id-to-slot table drives mapBindings, and the
 * private constructor casts the 17 resulting slots into base fields. The ViewStub in slot 1 is
 * wrapped in a ViewStubProxy that is told this binding contains it. Setting TaskPackage marks
 * dirty bit 0 and requests a rebind. executeBindings then forwards the value to the stub's binding
 * if the stub is inflated, and runs that binding's pending work. The setters and the rebind pass
 * share the dirty flags and only touch them under the object's lock.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActIntegralPopupBindingImpl extends ActIntegralPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the ViewStub rather than a normal view; slot 0 is the root, which is why 16
        // ids yield an array of 17.
        sViewsWithIds.put(R.id.task_package_layout, 1);
        sViewsWithIds.put(R.id.iv_head_title, 2);
        sViewsWithIds.put(R.id.view_cancel, 3);
        sViewsWithIds.put(R.id.cl_integral_info, 4);
        sViewsWithIds.put(R.id.ic_gold, 5);
        sViewsWithIds.put(R.id.tv_integral_num, 6);
        sViewsWithIds.put(R.id.tv_integral_amount, 7);
        sViewsWithIds.put(R.id.split_line, 8);
        sViewsWithIds.put(R.id.iv_red_packed, 9);
        sViewsWithIds.put(R.id.tv_thrift_amount, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.nsv, 12);
        sViewsWithIds.put(R.id.cl_sign_in, 13);
        sViewsWithIds.put(R.id.tv_sign_in_title, 14);
        sViewsWithIds.put(R.id.rv_sign_in_record, 15);
        sViewsWithIds.put(R.id.rv_task, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActIntegralPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActIntegralPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: clIntegralInfo comes from slot 4 and the
        // stub proxy from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.view.View) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the container of the binding the stub will create when it
        // inflates.
        this.taskPackageLayout.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2L) marks a full invalidation; it lies inside the 0x3L mask in
                // executeBindings, so a full invalidation also re-sends TaskPackage.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 6 is the TaskPackage property id used here and in notifyPropertyChanged; any other id
        // returns false, so callers can tell that the variable was not accepted.
        if (6 == variableId) {
            setTaskPackage((com.brarerex.user.entity.TaskPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskPackage(@Nullable com.brarerex.user.entity.TaskPackage TaskPackage) {
        this.mTaskPackage = TaskPackage;
        synchronized(this) {
            // OR-ing keeps any other pending bit: 0x2L from invalidateAll becomes 0x3L.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified at once, while the value only reaches the views on the rebind
        // pass requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setter running now sets bit 0 again, so the newer
        // value is applied on the next pass.
        com.brarerex.user.entity.TaskPackage taskPackage = mTaskPackage;
        // 0x3L covers both the variable bit and the full-invalidation bit, so either one triggers
        // forwarding.
        if ((dirtyFlags & 0x3L) != 0) {
            // the stub's layout only receives the variable once it has been inflated
            if (this.taskPackageLayout.isInflated()) {
                // Uses the same id 6, so the stub's layout must declare the variable under that id
                // for it to be accepted.
                this.taskPackageLayout.getBinding().setVariable(6, taskPackage);
            }
        }
        // Runs the stub binding's pending work within this pass whenever the stub has a binding,
        // even when bit 0 was clear.
        if (this.taskPackageLayout.getBinding() != null) {
            executeBindingsOn(this.taskPackageLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskPackage
        flag 1 (0x2L): null
    flag mapping end*/
}
