/*
 * Binds a TaskPackage onto the view_task_package layout by deriving the finish-time text, the
 * button text and the button's enabled state from the package. setTaskPackage and invalidateAll
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings snapshots
 * and clears the bits, then computes and applies the values. Construction maps five views, resets
 * their tags and triggers the first full rebind.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarerex.user.R;
import com.brarerex.user.entity.TaskPackage;

public class ViewTaskPackageBindingImpl extends ViewTaskPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids mapped here fill slots 3 and 4 of the bindings array; slots 0 to 2 are the root, the
        // button and the finish-time text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_package_title, 3);
        sViewsWithIds.put(R.id.rv_task_package, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTaskPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root, which the private constructor casts
        // into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewTaskPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Tags are cleared on the bound views and the root is tagged with this binding before the
        // first rebind is requested.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFinishTime.setTag(null);
        this.tvGainBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x2 falls inside the 0x3 mask, so every value is recomputed on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any set bit; no included bindings exist to consult.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 6 leaves state untouched and returns false.
        boolean variableSet = true;
        if (6 == variableId) {
            setTaskPackage((TaskPackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and later renders as status 0 with null button text.
     */
    public void setTaskPackage(@Nullable TaskPackage TaskPackage) {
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

    @Override
    protected void executeBindings() {
        // Copying then zeroing the flags under the lock keeps concurrent setter bits for the
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textFinishTime = null;
        java.lang.String textGainButton = null;
        java.lang.String endTime = null;
        TaskPackage taskPackage = mTaskPackage;
        boolean taskPackageTaskStatus3 = false;
        boolean valueBoolean = false;
        int taskStatus = 0;

        // The branch bits are set only on the local copy, so endTime and the status == 3 test run
        // only when status is not 1.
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
        // A null package leaves endTime null, which concatenation renders as the text null before
        // the suffix.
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
        // valueBoolean still holds status == 1 here and is overwritten with status == 6 further
        // down, so the finish text must be chosen first.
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
        // Only runs when status is neither 1 nor 3.
        if ((dirtyFlags & 0x4L) != 0) {


                // read taskPackage.taskStatus == 6
                valueBoolean = (taskStatus) == (6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read (taskPackage.taskStatus == 1 ? true : taskPackage.taskStatus == 3) ? true : taskPackage.taskStatus == 6
                valueBoolean = ((taskPackageTaskStatus3) ? (true) : (valueBoolean));
        }
        // Example: status 3 gives end time plus suffix and an enabled button; status 1 gives the
        // fixed text, enabled; status 6 is enabled; status 0 or 2 is disabled.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFinishTime, textFinishTime);
            this.tvGainBtn.setEnabled(valueBoolean);
            TextViewBindingAdapter.setText(this.tvGainBtn, textGainButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
