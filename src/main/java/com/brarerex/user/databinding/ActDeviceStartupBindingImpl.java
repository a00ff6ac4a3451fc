/*
 * Implements the startup-screen binding, which connects four buttons to the listener. Construction
 * locates 22 views, clears the lookup tags, creates one click callback per button with source ids
 * 1 to 4 and invalidates, so the first executeBindings pass attaches those callbacks. setListener
 * only stores the listener and marks a bit; since each click reads mListener when it happens, a
 * new listener needs no view update. _internalCallbackOnClick maps the source id to one
 * EventListener method.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.brarerex.user.generated.callback.OnClickListener;

public class ActDeviceStartupBindingImpl extends ActDeviceStartupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 21 hold views found by id; slots 0 to 4 are the root and the four buttons,
        // which are found by their tags because they carry click expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_bg, 5);
        sViewsWithIds.put(R.id.cl_before_state, 6);
        sViewsWithIds.put(R.id.iv_before_image, 7);
        sViewsWithIds.put(R.id.tv_before_state, 8);
        sViewsWithIds.put(R.id.tv_before_countdown, 9);
        sViewsWithIds.put(R.id.cl_after_state, 10);
        sViewsWithIds.put(R.id.view_after_state, 11);
        sViewsWithIds.put(R.id.tv_after_state, 12);
        sViewsWithIds.put(R.id.tv_after_tip, 13);
        sViewsWithIds.put(R.id.cl_btn, 14);
        sViewsWithIds.put(R.id.iv_fixed_ad, 15);
        sViewsWithIds.put(R.id.cl_after_tip, 16);
        sViewsWithIds.put(R.id.rv_reward, 17);
        sViewsWithIds.put(R.id.banner_container, 18);
        sViewsWithIds.put(R.id.fl__process, 19);
        sViewsWithIds.put(R.id.title_bar, 20);
        sViewsWithIds.put(R.id.cl_bottom, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActDeviceStartupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, four buttons and seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActDeviceStartupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order: slot 1 is btnOrder, 2
        // btnFaultReporting, 3 btnContactMerchant and 4 btnRestart, the same numbers used as
        // source ids below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.hjq.bar.TitleBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tags that marked the buttons and the root for lookup.
        this.btnContactMerchant.setTag(null);
        this.btnFaultReporting.setTag(null);
        this.btnOrder.setTag(null);
        this.btnRestart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Marks the full-invalidation bit so the first pass attaches the four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; assigning it replaces any earlier
                // bits.
                mDirtyFlags = 0x2L;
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
        // Only variable id 4 is accepted; other ids return false and change nothing, and a value
        // that is not an EventListener fails the cast.
        if (4 == variableId) {
            setListener((com.brarerex.user.ui.activity.scan.DeviceStartupAct.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.brarerex.user.ui.activity.scan.DeviceStartupAct.EventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 makes hasPendingBindings report true until the next pass, though
            // executeBindings writes nothing for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Flags are read and reset under the lock, so a change made during this pass schedules
            // another one rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarerex.user.ui.activity.scan.DeviceStartupAct.EventListener listener = mListener;

        // Listeners are attached only on full invalidation; a later setListener leaves flags at
        // 0x1, and 0x1 & 0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each button gets the callback whose source id equals its slot: btnContactMerchant 3,
            // btnFaultReporting 2, btnOrder 1, btnRestart 4.
            this.btnContactMerchant.setOnClickListener(mCallback4);
            this.btnFaultReporting.setOnClickListener(mCallback3);
            this.btnOrder.setOnClickListener(mCallback2);
            this.btnRestart.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // Read once into a local so the null check and the call see the same listener even if
        // setListener runs meanwhile.
        com.brarerex.user.ui.activity.scan.DeviceStartupAct.EventListener listener = mListener;



        // The source id picks the method: 1 orderBtn, 2 faultReporting, 3 contactMerchant, 4
        // restart; any other id does nothing.
        switch(sourceId) {
            case 1: {

                // A null listener turns the click into a no-op instead of a NullPointerException.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.orderBtn();
                }
                break;
            }
            case 2: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.faultReporting();
                }
                break;
            }
            case 3: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.contactMerchant();
                }
                break;
            }
            case 4: {

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.restart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
