/*
 * Binds the dialog_reserve_recommend_time layout, rooted in a LinearLayoutCompat, to five required
 * children: two LinearLayoutCompat rows and three AppCompatTextViews. inflate builds the tree and
 * passes the root to bind. bind resolves the ids in declaration order, then constructs the binding
 * or throws a NullPointerException naming the first id it could not find. The fields are final and
 * point into that single inflated tree.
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

public final class DialogReserveRecommendTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llRecommendOne;

  @NonNull
  public final LinearLayoutCompat llRecommendTwo;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvRecommendOne;

  @NonNull
  public final AppCompatTextView tvRecommendTwo;

  /**
   * The constructor is private and reached only from bind after each lookup succeeded, so every
   * field is non-null.
   */
  private DialogReserveRecommendTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llRecommendOne, @NonNull LinearLayoutCompat llRecommendTwo,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvRecommendOne,
      @NonNull AppCompatTextView tvRecommendTwo) {
    this.rootView = rootView;
    this.llRecommendOne = llRecommendOne;
    this.llRecommendTwo = llRecommendTwo;
    this.tvCancel = tvCancel;
    this.tvRecommendOne = tvRecommendOne;
    this.tvRecommendTwo = tvRecommendTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReserveRecommendTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReserveRecommendTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by the addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_reserve_recommend_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReserveRecommendTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The two row containers are looked up before the text views, so a missing row is reported
      // before any missing text view.
      id = R.id.llRecommendOne;
      LinearLayoutCompat llRecommendOne = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendOne == null) {
        break missingId;
      }

      id = R.id.llRecommendTwo;
      LinearLayoutCompat llRecommendTwo = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendTwo == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The id tvCancel also appears in dialog_nopwd_open, where its field is a TextView. The
      // lookup searches only this root, and the assignment requires an AppCompatTextView or
      // subclass here.
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvRecommendOne;
      AppCompatTextView tvRecommendOne = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendOne == null) {
        break missingId;
      }

      id = R.id.tvRecommendTwo;
      AppCompatTextView tvRecommendTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayoutCompat.
      return new DialogReserveRecommendTimeBinding((LinearLayoutCompat) rootView, llRecommendOne,
          llRecommendTwo, tvCancel, tvRecommendOne, tvRecommendTwo);
    }
    // If tvRecommendTwo were the only missing view, the four earlier lookups would have succeeded
    // and the message would end with tvRecommendTwo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
