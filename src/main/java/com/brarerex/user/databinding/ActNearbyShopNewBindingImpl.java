/*
 * Builds the act_nearby_shop_new binding. The view ids are mapped to slots 1 to 9, and mapBindings
 * fills a ten-element array from the root, with slot 0 holding the root RelativeLayout. The
 * private constructor passes those slots to the abstract parent in its parameter order, then tags
 * the root and marks the binding dirty. The layout has no variables or observed fields, so a
 * binding pass only clears the dirty flags under the instance lock.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActNearbyShopNewBindingImpl extends ActNearbyShopNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include tags are mapped, so mapBindings does not look for nested bindings.
        sIncludes = null;
        // Each id gets a fixed array slot. For example R.id.banner goes to 7 and R.id.tvCouponNum
        // goes to 4, and the constructor reads the same indices. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.rlCoupon, 3);
        sViewsWithIds.put(R.id.tvCouponNum, 4);
        sViewsWithIds.put(R.id.rlNewHelp, 5);
        sViewsWithIds.put(R.id.rlMyOrder, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.llScanCode, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActNearbyShopNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root in slot 0 plus the nine mapped ids in slots 1 to 9. A new
        // mapped view needs a larger size and a new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActNearbyShopNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.hjq.bar.TitleBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Slot 0 is the root RelativeLayout. Its tag is cleared so it no longer holds the layout
        // tag used during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind on the same view can find the existing
        // instance.
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock. invalidateAll may run on a
        // different thread from executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Right after construction it is 0x1 until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so no id is stored. The method reports true
        // whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind. The local field
        // count is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and resets them to 0 under the lock, so hasPendingBindings turns false.
        // No views are updated afterwards because the layout has no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
