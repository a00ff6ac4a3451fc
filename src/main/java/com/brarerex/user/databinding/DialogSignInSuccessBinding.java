/*
 * Gives typed access to the dialog_sign_in_success layout, whose LinearLayout root holds a button,
 * a plain cancel view and two text views. Both inflate overloads end in bind. bind resolves the
 * four children by ID one after another and fails fast with a NullPointerException naming the
 * first ID it did not find. cancel is typed as View, so callers can set listeners on it but need a
 * cast for anything widget-specific.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class DialogSignInSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * Held as a plain View, so whatever widget the layout uses at this ID is accepted without a type
   * check.
   */
  @NonNull
  public final View cancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSignInSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull View cancel, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.cancel = cancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind then casts. The
    // optional attach runs only after inflation, so a null parent combined with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.dialog_sign_in_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn, cancel, tvContent, tvTitle, and the first null breaks out with
    // id still holding that view's ID.
    missingId: {
      id = R.id.btn;
      Button btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.cancel;
      View cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a root of
      // another type shows up as a ClassCastException rather than the missing-ID message.
      return new DialogSignInSuccessBinding((LinearLayout) rootView, btn, cancel, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
