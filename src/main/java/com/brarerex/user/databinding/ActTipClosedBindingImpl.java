/*
 * Concrete binding for act_tip_closed that finds the layout's views once and connects btnClosed's
 * click to TipClosedAct.onBtnClick. setAct or setVariable stores the variable and sets a dirty
 * bit, and invalidateAll sets a separate one. executeBindings runs when either bit is set, reads
 * the variable and installs or removes the listener. One OnClickListenerImpl is created lazily and
 * reused, with only its target updated on each rebind.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActTipClosedBindingImpl extends ActTipClosedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnClosed's slot 1 has no entry here, because mapBindings fills that slot from the button's
     * binding tag. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_head_text, 4);
        sViewsWithIds.put(R.id.lav_closed_tip, 5);
        sViewsWithIds.put(R.id.view_tips, 6);
        sViewsWithIds.put(R.id.flAdContainer, 7);
    }

    /**
     * Created once on the first bind with a non-null act and reused after that, so rebinding does
     * not allocate a new listener.
     */
    private OnClickListenerImpl mActOnBtnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2. Bit 0x1
     * means the act variable changed, and 0x2 means everything was invalidated.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public ActTipClosedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, btnClosed, and the six views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActTipClosedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.hjq.bar.TitleBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView ) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clearing the button's tag removes the binding tag that mapBindings used to locate it.
        this.btnClosed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in. Any pending 0x1 bit is dropped, but the
                // 0x3 mask in executeBindings still catches 0x2.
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
        // Id 1 is the variable id that setAct also passes to notifyPropertyChanged. Any other id
        // is rejected with false so the caller knows nothing was set.
        if (1 == variableId) {
            setAct((com.brarerex.user.ui.activity.scan.wash.TipClosedAct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAct(@Nullable com.brarerex.user.ui.activity.scan.wash.TipClosedAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending 0x2 from invalidateAll. Both bits fall under the 0x3 mask
            // that executeBindings checks.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, the same id setVariable accepts, so registered property-change
        // callbacks learn that the act variable changed.
        notifyPropertyChanged(1);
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
            // Taking and zeroing the flags inside the lock means a setAct on another thread either
            // is seen now or sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mAct after the flags are taken, so a value set just before the lock is included in
        // this pass.
        com.brarerex.user.ui.activity.scan.wash.TipClosedAct act = mAct;
        OnClickListenerImpl actOnBtnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both a changed act (0x1) and invalidateAll (0x2). For example, after the
        // constructor the flags are 0x2, so the listener is set on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // When act is null the listener stays null, so the button's click handler is
                // removed instead of pointing at a stale target.
                if (act != null) {
                    // read act::onBtnClick
                    actOnBtnClickAndroidViewViewOnClickListener = (((mActOnBtnClickAndroidViewViewOnClickListener == null) ? (mActOnBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mActOnBtnClickAndroidViewViewOnClickListener).setValue(act));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnClosed.setOnClickListener(actOnBtnClickAndroidViewViewOnClickListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brarerex.user.ui.activity.scan.wash.TipClosedAct value;
        public OnClickListenerImpl setValue(com.brarerex.user.ui.activity.scan.wash.TipClosedAct value) {
            this.value = value;
            // Returns null for a null target, so a caller that passes the result straight to
            // setOnClickListener clears the handler instead of installing one that would fail.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onBtnClick on the act held at the last bind, passing the clicked view.
            this.value.onBtnClick(arg0); 
        }
    }
}
