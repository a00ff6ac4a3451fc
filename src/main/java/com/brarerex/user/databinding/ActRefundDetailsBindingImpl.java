/*
 * Concrete binding for act_refund_details that maps the layout's views into an array, hands each
 * slot to the parent constructor and keeps a dirty-flag word that drives rebinding. The public
 * constructor runs mapBindings over the root. The private one distributes the eighteen slots,
 * clears the root's tag, records this binding on the root and calls invalidateAll. invalidateAll
 * sets the flag and requests a rebind, and executeBindings later takes and clears the flags under
 * the same lock that hasPendingBindings reads them under. setVariable and onFieldChange store
 * nothing and change no state.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarerex.user.R;

public class ActRefundDetailsBindingImpl extends ActRefundDetailsBinding {

    /**
     * Stays null because the layout pulls in no included layouts that would need their own
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 17; for example, R.id.tvCancelRefund lands in slot 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIconStatus, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvStatusInfo, 3);
        sViewsWithIds.put(R.id.tvShopName, 4);
        sViewsWithIds.put(R.id.tvPrincipalAmount, 5);
        sViewsWithIds.put(R.id.tvPresentAmount, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvSymbol, 8);
        sViewsWithIds.put(R.id.tvZfbAccount, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.tvUserAccount, 11);
        sViewsWithIds.put(R.id.tvOrderNum, 12);
        sViewsWithIds.put(R.id.tvCreateTime, 13);
        sViewsWithIds.put(R.id.clContact, 14);
        sViewsWithIds.put(R.id.viewPhone, 15);
        sViewsWithIds.put(R.id.tvContact, 16);
        sViewsWithIds.put(R.id.tvCancelRefund, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActRefundDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, made of the root in slot 0 plus the 17 id-mapped views, so it must
        // stay one more than the largest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActRefundDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's argument order, not in slot order:
        // bindings[14] becomes clContact and bindings[1] becomes ivIconStatus. Any change to
        // sViewsWithIds needs matching indices here, or a cast throws ClassCastException or a text
        // view ends up in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[15]
            );
        // Slot 0 is the root, which this layout has as a ScrollView; the cast throws if the root
        // type in the layout changes.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag the layout left on the root is cleared first, so setRootTag can then record this
        // binding on the view and a later bind on the same root can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass by replacing the all-ones initial value of mDirtyFlags
        // with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no view is bound on its own; any non-zero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it inline.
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
        // With no variables to hold, every variableId is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (_localFieldCount is 0), so no field change ever asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock pairs with invalidateAll and hasPendingBindings, so
        // hasPendingBindings returns false until the next invalidateAll; no view is written here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
