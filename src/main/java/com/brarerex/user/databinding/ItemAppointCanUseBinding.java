/*
 * Inflates item_appoint_can_use and exposes its button and six text views as fields. The root is a
 * CardView. Both inflate overloads end in bind, which requires all seven children to be present
 * under the root. bind throws on the first one missing, naming it by resource name. The fields are
 * set once in the private constructor, which only bind calls, so a binding always holds a complete
 * set of views.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemAppointCanUseBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnUse is an AppCompatButton, a TextView subclass; the other six fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final AppCompatTextView tvElapsedTime;

  @NonNull
  public final AppCompatTextView tvFunctionDescribe;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvSymbol;

  private ItemAppointCanUseBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnUse,
      @NonNull AppCompatTextView tvElapsedTime, @NonNull AppCompatTextView tvFunctionDescribe,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvSymbol) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.tvElapsedTime = tvElapsedTime;
    this.tvFunctionDescribe = tvFunctionDescribe;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvStartTime = tvStartTime;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointCanUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointCanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so the addView call below is the only place a
    // child is added to parent.
    View root = inflater.inflate(R.layout.item_appoint_can_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointCanUseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the declared order: btnUse, tvElapsedTime, tvFunctionDescribe, tvName,
    // tvPrice, tvStartTime, then tvSymbol. For example, if tvPrice is absent, the message names
    // tvPrice, and tvStartTime and tvSymbol are never looked up.
    missingId: {
      id = R.id.btnUse;
      AppCompatButton btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.tvElapsedTime;
      AppCompatTextView tvElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvElapsedTime == null) {
        break missingId;
      }

      id = R.id.tvFunctionDescribe;
      AppCompatTextView tvFunctionDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDescribe == null) {
        break missingId;
      }

      id = R.id.tvName;
      // R.id values are shared across the whole app, so other layouts can reuse the ID tvName; the
      // search is scoped to rootView's subtree, so only this layout's view is bound.
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      AppCompatTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root cast assumes a CardView root; the child casts already happened at each assignment
      // above.
      return new ItemAppointCanUseBinding((CardView) rootView, btnUse, tvElapsedTime,
          tvFunctionDescribe, tvName, tvPrice, tvStartTime, tvSymbol);
    }
    // Reached only through a break, with id holding the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
