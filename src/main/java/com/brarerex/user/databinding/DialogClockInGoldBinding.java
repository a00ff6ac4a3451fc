/*
 * Inflates the dialog_clock_in_gold layout and collects six child views into one holder: text
 * views, a FrameLayout and a view typed only as View. The inflate overloads delegate to bind,
 * which checks each child by ID in the order they are declared and returns a holder only when none
 * is missing. The first absent ID stops the checks and becomes the text of a NullPointerException;
 * nothing is built in that case.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogClockInGoldBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Typed as plain View, so bind accepts any widget with this ID; callers get no widget-specific
   * methods without casting.
   */
  @NonNull
  public final View goldIcon;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvBtn;

  @NonNull
  public final AppCompatTextView tvGoldNumber;

  private DialogClockInGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull FrameLayout flBack, @NonNull View goldIcon,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvBtn,
      @NonNull AppCompatTextView tvGoldNumber) {
    this.rootView = rootView;
    this.content = content;
    this.flBack = flBack;
    this.goldIcon = goldIcon;
    this.title = title;
    this.tvBtn = tvBtn;
    this.tvGoldNumber = tvGoldNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClockInGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params the root would take from a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClockInGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third inflate argument is fixed at false; attaching is done by the addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_clock_in_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClockInGoldBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labeled block can report which
    // of the six views was missing.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.goldIcon;
      View goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      AppCompatTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvGoldNumber;
      AppCompatTextView tvGoldNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldNumber == null) {
        break missingId;
      }

      // All six lookups returned non-null views by this point; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new DialogClockInGoldBinding((ConstraintLayout) rootView, content, flBack, goldIcon,
          title, tvBtn, tvGoldNumber);
    }
    // Example: content, flBack and goldIcon are found but title is not, so id still equals
    // R.id.title and the message ends with "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
