/*
 * Connects the views of the layout mapped below to the FragmentMyBinding fields, and connects the
 * one bound variable, a MyFragment.ClickListener, to btnVipOpen's click handler. The constructor
 * resolves all 37 view slots once through mapBindings and then schedules a first binding pass.
 * setListener sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears the flags under the object's lock. If bit 0x1 or 0x2 was set, it installs a reused
 * OnClickListenerImpl that forwards clicks to the listener, or installs null when there is no
 * listener.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array given to the constructor. Slot 0 (the
     * root) and slot 1 (btnVipOpen) have no entry here; mapBindings matches them by their view
     * tags, which the constructor then clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headBg, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.ivSet, 4);
        sViewsWithIds.put(R.id.user_info, 5);
        sViewsWithIds.put(R.id.ivHeadPortrait, 6);
        sViewsWithIds.put(R.id.tvPhone, 7);
        sViewsWithIds.put(R.id.vipTag, 8);
        sViewsWithIds.put(R.id.tvUsageDays, 9);
        sViewsWithIds.put(R.id.viewHeadAd, 10);
        sViewsWithIds.put(R.id.vip_info, 11);
        sViewsWithIds.put(R.id.vip_logo, 12);
        sViewsWithIds.put(R.id.tv_bloat_coupon, 13);
        sViewsWithIds.put(R.id.tv_ad_free, 14);
        sViewsWithIds.put(R.id.clCoin, 15);
        sViewsWithIds.put(R.id.goldIcon, 16);
        sViewsWithIds.put(R.id.tvGoldNumber, 17);
        sViewsWithIds.put(R.id.clWallet, 18);
        sViewsWithIds.put(R.id.clTicket, 19);
        sViewsWithIds.put(R.id.tvTicketNum, 20);
        sViewsWithIds.put(R.id.clCoupon, 21);
        sViewsWithIds.put(R.id.tvCouponNum, 22);
        sViewsWithIds.put(R.id.couponUnit, 23);
        sViewsWithIds.put(R.id.walletCoupon, 24);
        sViewsWithIds.put(R.id.clCard, 25);
        sViewsWithIds.put(R.id.tvCardNum, 26);
        sViewsWithIds.put(R.id.cardUnit, 27);
        sViewsWithIds.put(R.id.clVip, 28);
        sViewsWithIds.put(R.id.tvVipNum, 29);
        sViewsWithIds.put(R.id.vipUnit, 30);
        sViewsWithIds.put(R.id.clMenu, 31);
        sViewsWithIds.put(R.id.clOrder, 32);
        sViewsWithIds.put(R.id.clHzWater, 33);
        sViewsWithIds.put(R.id.clAppointment, 34);
        sViewsWithIds.put(R.id.clWelcomeBlog, 35);
        sViewsWithIds.put(R.id.flAdContainer, 36);
    }
    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created lazily and reused across binding passes, so a listener change only swaps the
     * wrapper's target instead of allocating a new OnClickListener.
     */
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means everything must be rebound. The
     * starting value -1L has every bit set, so the state counts as dirty even before invalidateAll
     * overwrites it.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree once and fills a 37-element array, indices 0 to 36,
     * which the private constructor unpacks.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the count of observed local fields, because nothing here is observed. Each slot
     * is cast to its widget type, so a slot holding a different view type throws
     * ClassCastException.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[36]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        this.btnVipOpen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Schedules the first binding pass; with no listener set yet, that pass installs a null
        // click listener on btnVipOpen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x2 alone still passes the 0x3 mask
                // in executeBindings, so every binding is applied again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the listener, is accepted. Any other id returns false so the caller
        // knows the variable does not belong to this layout. A non-null value of the wrong type
        // throws ClassCastException on the cast.
        if (4 == variableId) {
            setListener((com.brarerex.user.ui.fragment.MyFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brarerex.user.ui.fragment.MyFragment.ClickListener Listener) {
        // Only the field changes here; the button itself is updated when executeBindings runs. A
        // null listener is allowed, and the next pass then removes the button's click handler.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that variable id 4 changed, before the rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that setListener and invalidateAll use,
        // so a flag set after this point schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the listener is null, and that null then clears the button's click
        // handler below.
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;
        com.brarerex.user.ui.fragment.MyFragment.ClickListener listener = mListener;

        // Passes for either bit. For example, after setListener alone dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 1, so the wrapper is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listener != null) {
                    if (this.mListenerOnClickAndroidViewViewOnClickListener == null) {
                        this.mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The returned value is ignored because the listener was already checked to be
                    // non-null.
                    this.mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
                    listenerOnClickAndroidViewViewOnClickListener = this.mListenerOnClickAndroidViewViewOnClickListener;
                }
        }
        // Uses the same mask as above, so the button is updated exactly when the wrapper was
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnVipOpen.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts MyFragment.ClickListener to View.OnClickListener by forwarding each click together
     * with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brarerex.user.ui.fragment.MyFragment.ClickListener value;
        public OnClickListenerImpl setValue(com.brarerex.user.ui.fragment.MyFragment.ClickListener value) {
            this.value = value;
            // Returns this only for a non-null target and null otherwise, so the result can be
            // installed directly as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whatever target was last set. The binding installs this wrapper on the button
            // only while that target is non-null.
            this.value.onClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
