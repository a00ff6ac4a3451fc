/*
 * Maps the ladder task layout's views into typed fields and keeps the start button's enabled state
 * in step with the bound LadderTask. setLadderTask records the task, sets a dirty flag and
 * requests a rebind. executeBindings later reads and clears the flags under the object lock and
 * enables the button only when the task's completed count is positive. mDirtyFlags is the state
 * these calls share.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ViewLadderTaskBindingImpl extends ViewLadderTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the bindings array are found by these ids; slot 0 is the root and slot 1
        // the start button, which the constructor reads without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phases_task_title, 2);
        sViewsWithIds.put(R.id.horseLampBanner, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ladder_task_award, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLadderTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewLadderTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and button removes the markers used to locate them during
        // mapping.
        this.mboundView0.setTag(null);
        this.taskProgressStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything dirty, so the first executeBindings runs the button update
                // even if no task was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id notifyPropertyChanged uses for the task, is accepted;
        // any other id returns false and changes nothing.
        if (3 == variableId) {
            setLadderTask((com.brarerex.user.entity.LadderTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLadderTask(@Nullable com.brarerex.user.entity.LadderTask LadderTask) {
        this.mLadderTask = LadderTask;
        synchronized(this) {
            // ORing keeps any pending 0x2 flag set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and reset happen together under the lock, so a change made during binding
            // sets new flags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ladderTaskCurrentCompletedFreq = 0;
        com.brarerex.user.entity.LadderTask ladderTask = mLadderTask;

        boolean ladderTaskCurrentCompletedFreqInt0 = false;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null task leaves the count at 0: count 3 enables the button, while count 0 or
                // no task disables it.
                if (ladderTask != null) {
                    // read ladderTask.currentCompletedFreq
                    ladderTaskCurrentCompletedFreq = ladderTask.getCurrentCompletedFreq();
                }


                // read ladderTask.currentCompletedFreq > 0
                ladderTaskCurrentCompletedFreqInt0 = (ladderTaskCurrentCompletedFreq) > (0);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.taskProgressStart.setEnabled(ladderTaskCurrentCompletedFreqInt0);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ladderTask
        flag 1 (0x2L): null
    flag mapping end*/
}
