/*
 * View binding for act_fail_act: bind finds a retry button, an image, a text view and an included
 * title bar by id under the root ConstraintLayout. The title bar is stored as its own
 * TitlebarBinding, built from the found view, so its inner views are reached through that nested
 * binding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActFailActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgain;

  @NonNull
  public final ImageView iv;

  /**
   * Holds the nested binding rather than the title bar view itself.
   */
  @NonNull
  public final TitlebarBinding titleBar;

  @NonNull
  public final TextView tv;

  private ActFailActBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAgain,
      @NonNull ImageView iv, @NonNull TitlebarBinding titleBar, @NonNull TextView tv) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.iv = iv;
    this.titleBar = titleBar;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFailActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFailActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated view, not the parent, comes back; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_fail_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFailActBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnAgain;
      AppCompatButton btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found as a plain View because it is only handed on to TitlebarBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv is checked, so any exception thrown while binding the title bar surfaces
      // ahead of a missing tv.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActFailActBinding((ConstraintLayout) rootView, btnAgain, iv, binding_titleBar, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
