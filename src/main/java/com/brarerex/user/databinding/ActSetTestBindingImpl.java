/*
 * Binds the test-screen layout to a TestActivity so that taps on tvTipDialog reach the activity's
 * onClick. The constructor maps the inflated views into slots and schedules a first pass.
 * setListener and invalidateAll then record work as bits in mDirtyFlags, and executeBindings
 * applies it. Every write to the flags, and the read-and-clear in executeBindings, happens under
 * the object's lock, so a change made during a pass is kept for the next one. One
 * OnClickListenerImpl is created lazily and reused, pointed at whichever listener is current when
 * bindings run.
 */
package com.brarerex.user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActSetTestBindingImpl extends ActSetTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slot 0 is the root and slot 1 is
        // tvTipDialog, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAdDialog, 2);
        sViewsWithIds.put(R.id.tvSignInDialog, 3);
        sViewsWithIds.put(R.id.tvWmRewardVideo, 4);
        sViewsWithIds.put(R.id.tv_home_integral_packet, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

    public ActSetTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots: the root at 0, tvTipDialog at 1 and the four ids above at 2 to
        // 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActSetTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot its view was given. For example, tvAdDialog was put at 2,
        // so bindings[2] is passed first, and a slot holding another view type fails here with
        // ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTipDialog.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones starting value with
        // 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x2 alone is enough: executeBindings tests
                // the mask 0x3 and rewires the click for either bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, and again after any
            // setListener call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the listener variable's id, the same value setListener passes to
        // notifyPropertyChanged. Any other id changes nothing and returns false. A value that is
        // not a TestActivity throws ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.brarerex.user.ui.activity.my.TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.brarerex.user.ui.activity.my.TestActivity Listener) {
        // The field is stored before the flag is raised, so the pass that flag triggers reads the
        // new listener.
        this.mListener = Listener;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending invalidate-all bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several calls made before it
        // runs lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing to observe, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setListener that arrives after this
            // step sets bits for the next pass, and they are not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarerex.user.ui.activity.my.TestActivity listener = mListener;
        android.view.View.OnClickListener listenerOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both the listener bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener the local stays null, so the setOnClickListener below
                // removes any click handler from tvTipDialog. Otherwise the shared adapter is
                // repointed, and the earlier target is dropped.
                if (listener != null) {
                    // read listener::onClick
                    listenerOnClickAndroidViewViewOnClickListener = (((mListenerOnClickAndroidViewViewOnClickListener == null) ? (mListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerOnClickAndroidViewViewOnClickListener).setValue(listener));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setListener(activity) sets bit 0x1. The next pass sees 0x1 & 0x3 != 0,
            // points the adapter at the activity and attaches it, so a tap calls
            // activity.onClick(view).
            this.tvTipDialog.setOnClickListener(listenerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the forwarding adapter, replaced on every setValue call.
         */
        private com.brarerex.user.ui.activity.my.TestActivity value;
        public OnClickListenerImpl setValue(com.brarerex.user.ui.activity.my.TestActivity value) {
            this.value = value;
            // Returns null for a null value, so a caller would install no listener at all instead
            // of an adapter with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the activity unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
