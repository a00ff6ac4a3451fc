/*
 * Binds the video-skipped popup, which has four text views under a ConstraintLayout root. inflate
 * creates the tree from R.layout.popup_video_skipped and hands the root to bind. bind looks up the
 * four text views in a fixed order and either builds the instance or throws a NullPointerException
 * naming the first missing id.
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

import com.brarerex.user.R;

public final class PopupVideoSkippedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final AppCompatTextView tvGetTitle;

  @NonNull
  public final AppCompatTextView tvWaive;

  /**
   * Private so that instances come from bind, which guarantees all four text views were found.
   */
  private PopupVideoSkippedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContinue,
      @NonNull AppCompatTextView tvGetTitle, @NonNull AppCompatTextView tvWaive) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvGetTitle = tvGetTitle;
    this.tvWaive = tvWaive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoSkippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoSkippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the popup root, while the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.popup_video_skipped, parent, false);
    // Calling addView requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoSkippedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view. If both tvContinue and tvWaive are missing, id is
    // R.id.tvContinue on exit.
    missingId: {
      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvGetTitle;
      AppCompatTextView tvGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTitle == null) {
        break missingId;
      }

      id = R.id.tvWaive;
      AppCompatTextView tvWaive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaive == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed in is a ConstraintLayout.
      return new PopupVideoSkippedBinding((ConstraintLayout) rootView, tvContent, tvContinue,
          tvGetTitle, tvWaive);
    }
    // Turns the failed numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
