/*
 * Inflates the dialog_card_binding_confirm layout and keeps typed handles to its four TextViews.
 * Both inflate overloads lead into bind, which resolves each child by ID in a fixed order and
 * constructs the holder only after every lookup succeeds. A missing child ends in a
 * NullPointerException that names its resource, so a layout whose IDs do not match fails at bind
 * time.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogCardBindingConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot and never reassigned; it must be a ConstraintLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textBindingCard;

  @NonNull
  public final TextView tvCancelBind;

  @NonNull
  public final TextView tvConfirmBind;

  @NonNull
  public final TextView tvContent;

  private DialogCardBindingConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textBindingCard, @NonNull TextView tvCancelBind,
      @NonNull TextView tvConfirmBind, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.textBindingCard = textBindingCard;
    this.tvCancelBind = tvCancelBind;
    this.tvConfirmBind = tvConfirmBind;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardBindingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the inflated root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardBindingConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then calls addView only on request, which keeps parent-based
    // layout params; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_card_binding_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardBindingConfirmBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so at any break it holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.textBindingCard;
      TextView textBindingCard = ViewBindings.findChildViewById(rootView, id);
      if (textBindingCard == null) {
        break missingId;
      }

      id = R.id.tvCancelBind;
      TextView tvCancelBind = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBind == null) {
        break missingId;
      }

      id = R.id.tvConfirmBind;
      TextView tvConfirmBind = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBind == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Only reached after all four views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogCardBindingConfirmBinding((ConstraintLayout) rootView, textBindingCard,
          tvCancelBind, tvConfirmBind, tvContent);
    }
    // Example: textBindingCard and tvCancelBind are found but tvConfirmBind is not, so
    // getResourceName turns R.id.tvConfirmBind into a "<package>:id/tvConfirmBind" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
