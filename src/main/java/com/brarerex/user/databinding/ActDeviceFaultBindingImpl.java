/*
 * Implements the fault-screen binding. It locates the layout's views once, keeps the bound values
 * in fields and records which of them changed in a bit set guarded by the binding's own lock.
 * Setters mark a bit and request a rebind; executeBindings then takes and clears the bits and
 * writes only the changed names into tvShopName and tvMachineName. The tvShopDevice click listener
 * is attached only on a full invalidation, and clicks reach the DeviceFaultAct held at the moment
 * of the click.
 */
package com.brarerex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;
import com.brarerex.user.generated.callback.OnClickListener;

public class ActDeviceFaultBindingImpl extends ActDeviceFaultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and placed in slots 4 to 9 of the
        // array from mapBindings; slots 0 to 3 hold the root and the three tagged text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewHead, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tv_FaultInfo, 6);
        sViewsWithIds.put(R.id.tvFaultCode, 7);
        sViewsWithIds.put(R.id.btnContactMerchant, 8);
        sViewsWithIds.put(R.id.btnFaultUp, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActDeviceFaultBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, three tagged views and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActDeviceFaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched; each argument picks a slot, for example
        // slot 2 becomes tvMachineName and slot 1 tvShopName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (com.hjq.bar.TitleBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for lookup, so they do not linger once the views
        // are found.
        this.mboundView0.setTag(null);
        this.tvMachineName.setTag(null);
        this.tvShopDevice.setTag(null);
        this.tvShopName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first executeBindings pass to write both texts and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone passes every mask in executeBindings (0xa,
                // 0x8 and 0xc), so other bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 2 and 5 select act, goodsName and shopName; any other id changes nothing and
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setAct((com.brarerex.user.ui.activity.scan.DeviceFaultAct) variable);
        }
        else if (2 == variableId) {
            setGoodsName((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setShopName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAct(@Nullable com.brarerex.user.ui.activity.scan.DeviceFaultAct Act) {
        this.mAct = Act;
        synchronized(this) {
            // Bit 0x1 is recorded, but no mask in executeBindings contains it, because the act is
            // read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 1, then schedules executeBindings; no view is
        // touched here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setShopName(@Nullable java.lang.String ShopName) {
        this.mShopName = ShopName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setGoodsName(@Nullable java.lang.String GoodsName) {
        this.mGoodsName = GoodsName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarerex.user.ui.activity.scan.DeviceFaultAct act = mAct;
        java.lang.String goodsName = mGoodsName;
        java.lang.String shopName = mShopName;

        // 0xa is goodsName (0x2) or full invalidation (0x8); a lone setGoodsName leaves 0x2, which
        // passes here but fails the 0x8 and 0xc checks below.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMachineName, goodsName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvShopDevice.setOnClickListener(mCallback1);
        }
        // 0xc combines shopName (0x4) with the full-invalidation bit.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, shopName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.brarerex.user.ui.activity.scan.DeviceFaultAct act = mAct;
        // act != null
        boolean actJavaLangObjectNull = false;



        // mAct was copied once into a local so a concurrent setAct cannot change it between the
        // check and the call; a null act makes the click do nothing, and sourceId is not consulted
        // since only one callback exists.
        actJavaLangObjectNull = (act) != (null);
        if (actJavaLangObjectNull) {


            act.shopDeviceListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): act
        flag 1 (0x2L): goodsName
        flag 2 (0x4L): shopName
        flag 3 (0x8L): null
    flag mapping end*/
}
