/*
 * Binds the integral screen's layout to the fields of its parent binding and passes two bound
 * values, a TaskPackage and a LadderTask, into two ViewStub layouts once those stubs are inflated.
 * A static table gives each view id a slot in the array that mapBindings fills, and the
 * constructor hands those slots to the superclass in its parameter order. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings then reads and clears the bits
 * under the lock, pushes only the changed values into the inflated stub bindings, and runs those
 * child bindings.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarerex.user.R;

public class FragmentIntegralBindingImpl extends FragmentIntegralBinding {

    /**
     * No layout is included, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot in the bindings array where mapBindings stores that view, and
        // the constructor reads the same slots back. For example, balanceBanner is put at 5 and
        // bindings[5] is cast to Banner. Slot 0 is not listed because it is read into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ladder_task_layout, 1);
        sViewsWithIds.put(R.id.task_package_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.viewRule, 4);
        sViewsWithIds.put(R.id.balanceBanner, 5);
        sViewsWithIds.put(R.id.lavPg, 6);
        sViewsWithIds.put(R.id.clBubble1, 7);
        sViewsWithIds.put(R.id.tvBubbleAward1, 8);
        sViewsWithIds.put(R.id.tvBubbleName1, 9);
        sViewsWithIds.put(R.id.ivFloatTask, 10);
        sViewsWithIds.put(R.id.clBubble2, 11);
        sViewsWithIds.put(R.id.tvBubbleAward2, 12);
        sViewsWithIds.put(R.id.tvBubbleName2, 13);
        sViewsWithIds.put(R.id.clBubble3, 14);
        sViewsWithIds.put(R.id.tvBubbleAward3, 15);
        sViewsWithIds.put(R.id.tvBubbleName3, 16);
        sViewsWithIds.put(R.id.clBubble4, 17);
        sViewsWithIds.put(R.id.tvBubbleAward4, 18);
        sViewsWithIds.put(R.id.tvBubbleName4, 19);
        sViewsWithIds.put(R.id.ivVideo, 20);
        sViewsWithIds.put(R.id.tvGainNum, 21);
        sViewsWithIds.put(R.id.vp_column, 22);
        sViewsWithIds.put(R.id.iv_msyq, 23);
        sViewsWithIds.put(R.id.tv_timing_benefit, 24);
        sViewsWithIds.put(R.id.tv_benefit_num, 25);
        sViewsWithIds.put(R.id.clMustTask, 26);
        sViewsWithIds.put(R.id.iv_must_task_title, 27);
        sViewsWithIds.put(R.id.rvMustTask, 28);
        sViewsWithIds.put(R.id.clIntegralTask, 29);
        sViewsWithIds.put(R.id.rvIntegralTask, 30);
        sViewsWithIds.put(R.id.clRanking, 31);
        sViewsWithIds.put(R.id.rvIntegralRanking, 32);
        sViewsWithIds.put(R.id.flTopTitle, 33);
        sViewsWithIds.put(R.id.clBar, 34);
        sViewsWithIds.put(R.id.tvIntegralNumTop, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 36 is the array size: slots 0 to 35, where 35 is the highest index in the table
     * (tvIntegralNumTop) and slot 0 holds the root.
     */
    public FragmentIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the superclass parameter order. Swapping two slots of the same type,
     * such as two AppCompatTextView slots, would still compile but would bind the wrong views.
     * Slots 1 and 2 hold ViewStubs, so they are wrapped in ViewStubProxy, and their child bindings
     * exist only after inflation.
     */
    private FragmentIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[22]
            );
        // Links each stub proxy to this binding so the proxy can reach it when the stub inflates.
        this.ladderTaskLayout.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read while it located this view.
        this.mboundView0.setTag(null);
        this.taskPackageLayout.setContainingBinding(this);
        // Ties the root view to this binding so that later lookups on the root find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass pushes both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of OR-ing into them. The bit
                // 0x4 overlaps both masks in executeBindings (0x4 & 0x6 and 0x4 & 0x5 are both
                // nonzero), so the next pass pushes both variables even if neither setter was
                // called.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, not those of the stub children.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setTaskPackage((com.brarerex.user.entity.TaskPackage) variable);
        }
        else if (3 == variableId) {
            setLadderTask((com.brarerex.user.entity.LadderTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskPackage(@Nullable com.brarerex.user.entity.TaskPackage TaskPackage) {
        // The new value is not compared with the old one, so setting the same object again still
        // marks the variable dirty and rebinds.
        mTaskPackage = TaskPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLadderTask(@Nullable com.brarerex.user.entity.LadderTask LadderTask) {
        // The same pattern as setTaskPackage, using bit 0x2 and id 3.
        mLadderTask = LadderTask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the 0 local fields passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets a fresh bit for the next pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarerex.user.entity.TaskPackage taskPackage = mTaskPackage;
        com.brarerex.user.entity.LadderTask ladderTask = mLadderTask;
        // The mask 0x6 is the ladderTask bit 0x2 plus the full-refresh bit 0x4. After only
        // setLadderTask, the flags are 0x2: 0x2 & 0x6 is nonzero so ladderTask is pushed, while
        // 0x2 & 0x5 is 0 so taskPackage is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // While the stub is uninflated no child binding exists, so the value is kept only in
            // mLadderTask.
            if (this.ladderTaskLayout.isInflated()) {
                this.ladderTaskLayout.getBinding().setVariable(3, (com.brarerex.user.entity.LadderTask) ladderTask);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            if (this.taskPackageLayout.isInflated()) {
                this.taskPackageLayout.getBinding().setVariable(6, (com.brarerex.user.entity.TaskPackage) taskPackage);
            }
        }
        // Child bindings run on every pass whatever the dirty bits are, so their own pending
        // changes are flushed together with this binding's changes.
        if (ladderTaskLayout.getBinding() != null) {
            executeBindingsOn(ladderTaskLayout.getBinding());
        }
        if (taskPackageLayout.getBinding() != null) {
            executeBindingsOn(taskPackageLayout.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskPackage
        flag 1 (0x2L): ladderTask
        flag 2 (0x4L): null
    flag mapping end*/
}
