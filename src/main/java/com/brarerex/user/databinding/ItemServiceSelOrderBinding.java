/*
 * Wraps one item_service_sel_order layout: a ConstraintLayout root with an AppCompatButton, an
 * AppCompatImageView and six AppCompatTextViews (textReal, tvGoodsName, tvPrice, tvRealPrice,
 * tvShopName, tvTime). A caller either inflates the layout through one of two inflate overloads or
 * passes an existing view to bind. bind looks up all eight children by ID in declaration order and
 * stops at the first one missing, so a constructed object never has a null field and the error
 * names exactly one ID. Because lookups are by resource ID, renaming or removing any of these IDs
 * in the layout turns every bind call into an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemServiceSelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnService;

  @NonNull
  public final AppCompatImageView ivImg;

  /**
   * Bound from R.id.textReal, which differs from the tvRealPrice view below; the two are separate
   * IDs and separate lookups.
   */
  @NonNull
  public final AppCompatTextView textReal;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRealPrice;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemServiceSelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnService, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatTextView textReal, @NonNull AppCompatTextView tvGoodsName,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvRealPrice,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.btnService = btnService;
    this.ivImg = ivImg;
    this.textReal = textReal;
    this.tvGoodsName = tvGoodsName;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the view comes back detached without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the explicit addView below is the only attach; when
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_service_sel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btnService, ivImg, textReal, tvGoodsName, tvPrice, tvRealPrice, tvShopName,
    // tvTime; for example, if tvPrice is missing, the three lookups after it are skipped and id
    // holds R.id.tvPrice at the break.
    missingId: {
      id = R.id.btnService;
      AppCompatButton btnService = ViewBindings.findChildViewById(rootView, id);
      if (btnService == null) {
        break missingId;
      }

      id = R.id.ivImg;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.textReal;
      AppCompatTextView textReal = ViewBindings.findChildViewById(rootView, id);
      if (textReal == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      AppCompatTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRealPrice;
      AppCompatTextView tvRealPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight children were found at this point; the cast requires the root element to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ItemServiceSelOrderBinding((ConstraintLayout) rootView, btnService, ivImg,
          textReal, tvGoodsName, tvPrice, tvRealPrice, tvShopName, tvTime);
    }
    // getResourceName turns the failing integer ID into its full resource name so the exception
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
