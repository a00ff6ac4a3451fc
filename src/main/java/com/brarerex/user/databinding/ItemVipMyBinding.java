/*
 * Binds the item_vip_my layout, a CardView root containing a ConstraintLayout, a
 * LinearLayoutCompat, a RecyclerView and four AppCompatTextViews. bind looks up each child by id
 * in a fixed order and builds the holder only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The binding holds the RecyclerView but sets no
 * adapter or layout manager on it, leaving that to callers through rv.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemVipMyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView textDiscount;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvIndate;

  @NonNull
  public final AppCompatTextView tvRenew;

  private ItemVipMyBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clTop,
      @NonNull LinearLayoutCompat llBottom, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView textDiscount, @NonNull AppCompatTextView tvDiscount,
      @NonNull AppCompatTextView tvIndate, @NonNull AppCompatTextView tvRenew) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.llBottom = llBottom;
    this.rv = rv;
    this.textDiscount = textDiscount;
    this.tvDiscount = tvDiscount;
    this.tvIndate = tvIndate;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the CardView itself and only uses the parent for layout
    // params. Attaching with addView afterwards gives the same parent-child result while keeping
    // the CardView as the value handed to bind.
    View root = inflater.inflate(R.layout.item_vip_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipMyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.clTop;
      // The search covers all of rootView's descendants, not only its direct children, so these
      // containers may sit at any depth below the card.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv;
      // Cast to RecyclerView on return; a view of another class with id rv throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      AppCompatTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvIndate;
      AppCompatTextView tvIndate = ViewBindings.findChildViewById(rootView, id);
      if (tvIndate == null) {
        break missingId;
      }

      id = R.id.tvRenew;
      AppCompatTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      return new ItemVipMyBinding((CardView) rootView, clTop, llBottom, rv, textDiscount, tvDiscount,
          tvIndate, tvRenew);
    }
    // For example, with clTop, llBottom and rv present but textDiscount absent, the fourth lookup
    // breaks out with id set to R.id.textDiscount. The message then ends in "id/textDiscount", and
    // tvDiscount onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
