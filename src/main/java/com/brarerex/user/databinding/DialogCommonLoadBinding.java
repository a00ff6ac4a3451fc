/*
 * Inflates the dialog_common_load layout and binds its LottieAnimationView and title text view.
 * Both inflate overloads call bind, which finds the two children by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarerex.user.R;

public final class DialogCommonLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCommonLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lav, @NonNull AppCompatTextView tvTitle) {
    // Set once here and only read afterwards, through getRoot and the two public fields.
    this.rootView = rootView;
    this.lav = lav;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by addView rather than through inflate; with attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_common_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLoadBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break reports the ID that failed.
    int id;
    missingId: {
      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      // The resource ID is tv_title while the field is tvTitle; renaming one side alone makes bind
      // throw.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonLoadBinding((ConstraintLayout) rootView, lav, tvTitle);
    }
    // Example: lav is found but tv_title is not, so the message names "<package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
