/*
 * Supplies the concrete binding for act_search: it finds every view of the layout by id once,
 * hands them to ActSearchBinding and then tracks whether a rebind is pending. A static map assigns
 * each view id a slot in an array of seventeen entries, mapBindings fills that array from the view
 * tree, and the private constructor casts each slot into the matching superclass parameter. The
 * dirty flags hold the pending state: invalidateAll sets them and asks for a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are still set.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

/**
 * An implementation of ActSearchBinding
 */
@SuppressWarnings("unchecked")
public class ActSearchBindingImpl extends ActSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;

        // Maps view ids to slots in the bindings array; slot 0 is left for the root, so these ids
        // fill slots 1 through 16, and mapBindings is called with 17 slots to hold them all. For
        // example, R.id.etSearch maps to 3, so bindings[3] becomes etSearch.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearchTitle, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.tvSearchBtn, 4);
        sViewsWithIds.put(R.id.flCancelSearch, 5);
        sViewsWithIds.put(R.id.svRecommend, 6);
        sViewsWithIds.put(R.id.textStep, 7);
        sViewsWithIds.put(R.id.ivStep, 8);
        sViewsWithIds.put(R.id.rvMall, 9);
        sViewsWithIds.put(R.id.tvSearchRecommend, 10);
        sViewsWithIds.put(R.id.rvRecommend, 11);
        sViewsWithIds.put(R.id.refresh, 12);
        sViewsWithIds.put(R.id.containerView, 13);
        sViewsWithIds.put(R.id.clLoad, 14);
        sViewsWithIds.put(R.id.lav, 15);
        sViewsWithIds.put(R.id.tvLoadText, 16);
    }

    public ActSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the superclass constructor because that constructor needs
        // the located views, so it is evaluated as an argument of this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the tag on the root view that mapBindings read while locating views.
        this.clRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this object's lock because hasPendingBindings and executeBindings
                // read and reset the same flags, possibly from another thread.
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
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: with a local field count of 0 there are no observed fields whose
        // change could force a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so a request arriving during the reset is
        // not lost; afterwards hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
