/*
 * Connects the views of the order pay preview layout to a binding object. A static table gives
 * each view id a slot index. The public constructor has the data binding library walk the inflated
 * tree into a 22-slot array, and the private constructor hands those slots, cast to their widget
 * types, to the parent class in that constructor's parameter order. Nothing here binds a variable
 * or observes a field, so a rebind only clears the dirty flags. Construction ends with
 * invalidateAll, which marks the binding dirty and asks for a rebind.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActOrderPayPreviewBindingImpl extends ActOrderPayPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Slot 0 holds the root
        // view, so these 21 ids use slots 1 through 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rvGoods, 2);
        sViewsWithIds.put(R.id.tvOriginPrice, 3);
        sViewsWithIds.put(R.id.clAliHitAd, 4);
        sViewsWithIds.put(R.id.textTit, 5);
        sViewsWithIds.put(R.id.textTit2, 6);
        sViewsWithIds.put(R.id.textTitAmount, 7);
        sViewsWithIds.put(R.id.tvAlliHitAdAmount, 8);
        sViewsWithIds.put(R.id.ivAliHitAd, 9);
        sViewsWithIds.put(R.id.rvDiscount, 10);
        sViewsWithIds.put(R.id.tvRealPrice, 11);
        sViewsWithIds.put(R.id.containerPayMode, 12);
        sViewsWithIds.put(R.id.flAdContent, 13);
        sViewsWithIds.put(R.id.rlLoad, 14);
        sViewsWithIds.put(R.id.lav, 15);
        sViewsWithIds.put(R.id.tvLoadText, 16);
        sViewsWithIds.put(R.id.clBottom, 17);
        sViewsWithIds.put(R.id.tvPayAmount, 18);
        sViewsWithIds.put(R.id.tvOriginalPrice, 19);
        sViewsWithIds.put(R.id.tvToPay, 20);
        sViewsWithIds.put(R.id.ivBottomAd, 21);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActOrderPayPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 is the 21 id slots plus slot 0 for the root. It must be at least the
        // highest index in sViewsWithIds plus one, or that view has no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActOrderPayPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views follow the parent constructor's parameter order, not slot order; for
        // example bindings[4], the clAliHitAd view, is passed first. The 0 means no observable
        // fields are tracked. If two entries were swapped, views would land in the wrong fields,
        // or the cast would fail when the types differ.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root so the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the flags to the single bit 1, so hasPendingBindings reports true until
     * executeBindings takes and clears them.
     */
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
