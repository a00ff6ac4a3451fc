/*
 * Gives typed access to the root CardView and nine child views of the item_my_coupon layout.
 * inflate builds the tree, and bind finds each child by id and only then constructs the instance,
 * so every public field is non-null once an object exists. ivFree is held as a plain View, so only
 * View methods are available on it without a cast. A missing child makes bind throw a
 * NullPointerException with that id's resource name.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemMyCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final View ivFree;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatTextView tvConfine;

  @NonNull
  public final AppCompatTextView tvFaceValue;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseTime;

  @NonNull
  public final AppCompatTextView tvUseType;

  private ItemMyCouponBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnUse,
      @NonNull View ivFree, @NonNull AppCompatImageView ivImg, @NonNull AppCompatTextView tvConfine,
      @NonNull AppCompatTextView tvFaceValue, @NonNull AppCompatTextView tvHint,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUseTime,
      @NonNull AppCompatTextView tvUseType) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivFree = ivFree;
    this.ivImg = ivImg;
    this.tvConfine = tvConfine;
    this.tvFaceValue = tvFaceValue;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.tvUseTime = tvUseTime;
    this.tvUseType = tvUseType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller owns placement of the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root. The later addView
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so a break leaves id pointing at the absent
      // view. btnUse is checked first, so its absence is reported even if later views are also
      // missing.
      id = R.id.btnUse;
      AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ivFree;
      View ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvConfine;
      AppCompatTextView tvConfine = ViewBindings.findChildViewById(rootView, id);
      if (tvConfine == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      AppCompatTextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvHint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUseTime;
      AppCompatTextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      id = R.id.tvUseType;
      AppCompatTextView tvUseType = ViewBindings.findChildViewById(rootView, id);
      if (tvUseType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast to CardView, which throws
      // ClassCastException if the layout root has another type.
      return new ItemMyCouponBinding((CardView) rootView, btnUse, ivFree, ivImg, tvConfine,
          tvFaceValue, tvHint, tvTitle, tvUseTime, tvUseType);
    }
    // getResourceName turns the numeric id into its full name, so the message ends with something
    // like id/tvHint rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
