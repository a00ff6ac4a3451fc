/*
 * Implements the coupon popup binding for a layout that has no data variables, so after
 * construction it only tracks a dirty flag. A static table maps fifteen view ids to array slots,
 * and mapBindings uses it to fill an array that the private constructor reads back into the
 * parent's fields. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock. invalidateAll sets the flag and executeBindings clears it.
 */
package com.brarerex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public class PopupCouponBloatBindingImpl extends PopupCouponBloatBinding {

  /**
   * Null because no included layouts need their own bindings created.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. For example, R.id.btn_know maps to 14,
    // so bindings[14] becomes btnKnow. Slot 0 is reserved for the root, which needs no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lottie_bloat, 1);
    sViewsWithIds.put(R.id.cl_coupon_body, 2);
    sViewsWithIds.put(R.id.head, 3);
    sViewsWithIds.put(R.id.cl_coupon, 4);
    sViewsWithIds.put(R.id.tv_coupon_amount, 5);
    sViewsWithIds.put(R.id.tv_limit, 6);
    sViewsWithIds.put(R.id.viewFree, 7);
    sViewsWithIds.put(R.id.tv_coupon_name, 8);
    sViewsWithIds.put(R.id.tv_due_time, 9);
    sViewsWithIds.put(R.id.tv_coupon_num, 10);
    sViewsWithIds.put(R.id.text_call_in, 11);
    sViewsWithIds.put(R.id.text_my_coupon, 12);
    sViewsWithIds.put(R.id.text_look_coupon, 13);
    sViewsWithIds.put(R.id.btn_know, 14);
    sViewsWithIds.put(R.id.view_cancel, 15);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // number of changes and states for dirty mechanism
  private long mDirtyFlags = -1L;
  public PopupCouponBloatBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array size, made up of slot 0 for the root plus slots 1 to 15 from sViewsWithIds;
    // this count must exceed the highest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private PopupCouponBloatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are cast in the parent constructor's parameter order, not slot order. The local field
    // count is 0 because no observable fields exist to register.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (View) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (View) bindings[15]
        , (View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears whatever tag the inflated root carried before setRootTag associates this binding with
    // the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means work is pending; with no variables, a single bit is enough.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it immediately.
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
    // Reading and clearing under the same lock as invalidateAll means a concurrent invalidation is
    // either consumed now or left set for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
