/*
 * Binds the item_phases_task layout to an object that holds its ConstraintLayout root, one
 * AppCompatButton and two AppCompatTextViews. Callers either inflate a new view through one of the
 * two inflate overloads or pass an existing view to bind. Both paths end in bind, which looks up
 * each child by ID in a fixed order and throws as soon as one is missing, so a returned instance
 * always has every field set.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemPhasesTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although the name starts with tv, this field holds a button, found under R.id.tv_complete_btn.
   */
  @NonNull
  public final AppCompatButton tvCompleteBtn;

  @NonNull
  public final AppCompatTextView tvIntegralNum;

  @NonNull
  public final AppCompatTextView tvLimit;

  private ItemPhasesTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tvCompleteBtn, @NonNull AppCompatTextView tvIntegralNum,
      @NonNull AppCompatTextView tvLimit) {
    this.rootView = rootView;
    this.tvCompleteBtn = tvCompleteBtn;
    this.tvIntegralNum = tvIntegralNum;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhasesTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching; the caller must add getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhasesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attaching in one place; a true
    // attachToParent with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_phases_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhasesTaskBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order tv_complete_btn, tv_integral_num, tv_limit, and the first null
    // breaks out; for example, a missing tv_integral_num leaves id at that value and skips
    // tv_limit.
    missingId: {
      id = R.id.tv_complete_btn;
      AppCompatButton tvCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteBtn == null) {
        break missingId;
      }

      id = R.id.tv_integral_num;
      AppCompatTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      AppCompatTextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout.
      return new ItemPhasesTaskBinding((ConstraintLayout) rootView, tvCompleteBtn, tvIntegralNum,
          tvLimit);
    }
    // Reached only through a break, so id always holds the ID that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
