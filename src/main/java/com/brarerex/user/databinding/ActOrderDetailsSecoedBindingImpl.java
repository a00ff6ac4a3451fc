/*
 * Implements the act_order_details_secoed binding. Two static tables map the included layout_load
 * and each view ID to a slot in a 35-entry array; mapBindings fills that array from the root view,
 * and the private constructor casts each slot into the parent's fields. The only observed state is
 * the included layoutLoad binding, registered as local field 0. A change to it sets a dirty bit,
 * and executeBindings clears the bits and runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to layoutLoad, so the included layout
 * follows this binding.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActOrderDetailsSecoedBindingImpl extends ActOrderDetailsSecoedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots: index 0 is the root ConstraintLayout, 1 the included layout_load, and 2 to 34
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // The include sits under slot 0, the root, and its binding goes to slot 1, which the
        // constructor casts to LayoutLoadBinding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_load"},
            new int[] {1},
            new int[] {com.brarerex.user.R.layout.layout_load});
        // Maps each view ID to its slot; for example R.id.titleBar maps to 2, so bindings[2]
        // becomes the titleBar field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.tv_service, 3);
        sViewsWithIds.put(R.id.iv_fixedAd, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.tvStatus, 6);
        sViewsWithIds.put(R.id.tvMinus, 7);
        sViewsWithIds.put(R.id.tvTimeSign, 8);
        sViewsWithIds.put(R.id.tvSecond, 9);
        sViewsWithIds.put(R.id.tvStatusDesc, 10);
        sViewsWithIds.put(R.id.tvDownTime, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.groupTime, 13);
        sViewsWithIds.put(R.id.tv_start_tip, 14);
        sViewsWithIds.put(R.id.ic_bell, 15);
        sViewsWithIds.put(R.id.viewWidget, 16);
        sViewsWithIds.put(R.id.clContent, 17);
        sViewsWithIds.put(R.id.tvShopName, 18);
        sViewsWithIds.put(R.id.tvGoodsName, 19);
        sViewsWithIds.put(R.id.fcvGoodsContainer, 20);
        sViewsWithIds.put(R.id.viewSplit, 21);
        sViewsWithIds.put(R.id.textTotalAmount, 22);
        sViewsWithIds.put(R.id.tvTotalAmount, 23);
        sViewsWithIds.put(R.id.fcvPromotionContainer, 24);
        sViewsWithIds.put(R.id.tvRealAmount, 25);
        sViewsWithIds.put(R.id.textM, 26);
        sViewsWithIds.put(R.id.tvRealityPay, 27);
        sViewsWithIds.put(R.id.tvTicketNum, 28);
        sViewsWithIds.put(R.id.fcvOrderInfo, 29);
        sViewsWithIds.put(R.id.flBannerAd, 30);
        sViewsWithIds.put(R.id.clBottom, 31);
        sViewsWithIds.put(R.id.tvBtn1, 32);
        sViewsWithIds.put(R.id.tvBtn2, 33);
        sViewsWithIds.put(R.id.tvBtn3, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root's view tree, placing the root, the include and each view with a
     * listed ID into a fresh 35-entry Object array.
     */
    public ActOrderDetailsSecoedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActOrderDetailsSecoedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 matches the single observed field, layoutLoad at id 0; each cast must
        // line up with the parent constructor's parameter order, e.g. bindings[31] is clBottom and
        // bindings[17] is clContent.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[24]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.brarerex.user.databinding.LayoutLoadBinding) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.SeekBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (com.hjq.bar.TitleBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.hjq.widget.view.DrawableTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            );
        // Registers layoutLoad as a contained binding so it is executed and rebound together with
        // this one.
        setContainedBinding(this.layoutLoad);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on the root ConstraintLayout for mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), replacing any earlier bits including the all-ones start
                // value; the flag mapping names flag 1 null, i.e. no variable.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too; otherwise its views would wait for a change of their own
        // before rebinding.
        layoutLoad.invalidateAll();
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts, since executeBindings runs it.
        if (layoutLoad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored: both arguments are ignored and every call returns true.
            return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any LiveData it observes follows that
        // owner's lifecycle.
        layoutLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, layoutLoad, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLoad((com.brarerex.user.databinding.LayoutLoadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLoad(com.brarerex.user.databinding.LayoutLoadBinding LayoutLoad, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Setting flag 0 and returning true tells ViewDataBinding to schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A change to a single field of the include is left to the include's own binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Dirty bits are copied and cleared in one locked step, so a change arriving during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings; this layout applies no expressions of its
        // own.
        executeBindingsOn(layoutLoad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLoad
        flag 1 (0x2L): null
    flag mapping end*/
}
