/*
 * Fills a task-package layout from a TaskPackage: the finish-time text, the button's text and
 * whether the button is enabled all come from the package's status, button text and end time.
 * setTaskPackage and invalidateAll record changes as bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and pushes the derived
 * values to the views. The constructor unpacks the five mapped views and forces a first full
 * rebind.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ViewTaskPackage2BindingImpl extends ViewTaskPackage2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 and 4 of the bindings array are views found by id that carry no expressions;
        // slots 0 to 2 hold the root, the button and the finish-time text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_package_title, 3);
        sViewsWithIds.put(R.id.rv_task_package, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTaskPackage2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root into an array of five views, which the private constructor
        // then casts and hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTaskPackage2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Bound views have their tags reset and the root is tagged with this binding before
        // invalidateAll schedules the first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvGainBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2, which lies inside the 0x3 mask
     * executeBindings tests, so the next pass recomputes every view value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones initial value; there are no included
     * bindings to check.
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
     * Only variable id 6 is accepted; for any other id nothing is stored and false reports it was
     * not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTaskPackage((com.brarerex.user.entity.TaskPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null package is allowed: executeBindings then uses status 0 and null button text.
     */
    public void setTaskPackage(@Nullable com.brarerex.user.entity.TaskPackage TaskPackage) {
        this.mTaskPackage = TaskPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a setter running during this pass sets fresh
     * bits for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFinishTime = null;
        java.lang.String textGainButton = null;
        java.lang.String endTime = null;
        com.brarerex.user.entity.TaskPackage taskPackage = mTaskPackage;
        boolean taskPackageTaskStatus3 = false;
        boolean valueBoolean = false;
        int taskStatus = 0;

        // Bits 0x10, 0x40 and 0x4 are only ever set on the local copy to pick which branches run,
        // so the end time is read only when status is not 1.
        if ((dirtyFlags & 0x3L) != 0) {



                if (taskPackage != null) {
                    // read taskPackage.taskStatus
                    taskStatus = taskPackage.getTaskStatus();
                    // read taskPackage.btnText
                    textGainButton = taskPackage.getBtnText();
                }


                // read taskPackage.taskStatus == 1
                valueBoolean = (taskStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(valueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // With a null package endTime stays null, and string concatenation turns it into the text
        // null followed by the suffix.
        if ((dirtyFlags & 0x10L) != 0) {

            if (taskPackage != null) {
                // read taskPackage.endTime
                endTime = taskPackage.getEndTime();
            }

                // read (taskPackage.endTime) + ("结束")
                endTime = (endTime) + ("结束");
        }
        if ((dirtyFlags & 0x40L) != 0) {


                // read taskPackage.taskStatus == 3
                taskPackageTaskStatus3 = (taskStatus) == (3);
        }
        // The finish text is chosen while valueBoolean still means status == 1; valueBoolean is
        // reused for status == 6 below, so this step must come first.
        if ((dirtyFlags & 0x3L) != 0) {


                // read taskPackage.taskStatus == 1 ? "限3天内完成" : (taskPackage.endTime) + ("结束")
                textFinishTime = ((valueBoolean) ? ("限3天内完成") : (endTime));
                // read taskPackage.taskStatus == 1 ? true : taskPackage.taskStatus == 3
                taskPackageTaskStatus3 = ((valueBoolean) ? (true) : (taskPackageTaskStatus3));
            if((dirtyFlags & 0x3L) != 0) {
                if(taskPackageTaskStatus3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when status is neither 1 nor 3.
        if ((dirtyFlags & 0x4L) != 0) {


                // read taskPackage.taskStatus == 6
                valueBoolean = (taskStatus) == (6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (taskPackage.taskStatus == 1 ? true : taskPackage.taskStatus == 3) ? true : taskPackage.taskStatus == 6
                valueBoolean = ((taskPackageTaskStatus3) ? (true) : (valueBoolean));
        }
        // Example: status 1 shows the fixed text and enables the button; status 3 shows end time
        // plus suffix, enabled; status 6 is enabled; status 2 is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFinishTime, textFinishTime);
            this.tvGainBtn.setEnabled(valueBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGainBtn, textGainButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
