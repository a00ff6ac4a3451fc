/*
 * Binds the item_vip_child layout, whose root is a LinearLayoutCompat holding four
 * AppCompatTextViews. Both inflate overloads reach bind, which resolves tvContentOne,
 * tvContentThree, tvContentTwo and tvDate by id, in that order, and stores them in final fields. A
 * missing view stops the lookups and raises a NullPointerException with its resource name.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemVipChildBinding implements ViewBinding {
  /**
   * The LinearLayoutCompat type carries through to getRoot(), so callers get the root without a
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContentOne;

  @NonNull
  public final AppCompatTextView tvContentThree;

  @NonNull
  public final AppCompatTextView tvContentTwo;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemVipChildBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContentOne, @NonNull AppCompatTextView tvContentThree,
      @NonNull AppCompatTextView tvContentTwo, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.tvContentOne = tvContentOne;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent true must also pass a parent, because addView is called on
   * it; with false, the parent may be null and only affects layout params.
   */
  @NonNull
  public static ItemVipChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tvContentOne;
      AppCompatTextView tvContentOne = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOne == null) {
        break missingId;
      }

      // Lookups follow the field order, so tvContentThree is checked before tvContentTwo; when
      // both are absent, the error names tvContentThree.
      id = R.id.tvContentThree;
      AppCompatTextView tvContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tvContentTwo;
      AppCompatTextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast throws ClassCastException
      // if the layout root is not a LinearLayoutCompat.
      return new ItemVipChildBinding((LinearLayoutCompat) rootView, tvContentOne, tvContentThree,
          tvContentTwo, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
