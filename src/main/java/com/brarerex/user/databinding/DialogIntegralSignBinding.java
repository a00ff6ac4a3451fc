/*
 * Binds the views of the dialog_integral_sign layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree and hand its
 * root to bind. bind finds the ten required children by id and stops at the first one that is
 * absent; otherwise it passes them with the root to the private constructor. The result holds only
 * final references, so it describes one inflated tree for its whole life, and each new inflate
 * gives a separate instance with separate views.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogIntegralSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSignContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RecyclerView rvSignRecord;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final AppCompatTextView tvAddIntegralNum;

  @NonNull
  public final AppCompatTextView tvDayNum;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvWatchVideo;

  @NonNull
  public final View viewCancel;

  @NonNull
  public final View viewCoin;

  /**
   * The constructor is private and called only from bind, so every instance has passed bind's null
   * checks and all ten child fields are non-null. The argument order must match the call at the
   * end of bind.
   */
  private DialogIntegralSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSignContent, @NonNull FrameLayout flContainer,
      @NonNull RecyclerView rvSignRecord, @NonNull SwitchCompat switchView,
      @NonNull AppCompatTextView tvAddIntegralNum, @NonNull AppCompatTextView tvDayNum,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvWatchVideo,
      @NonNull View viewCancel, @NonNull View viewCoin) {
    this.rootView = rootView;
    this.clSignContent = clSignContent;
    this.flContainer = flContainer;
    this.rvSignRecord = rvSignRecord;
    this.switchView = switchView;
    this.tvAddIntegralNum = tvAddIntegralNum;
    this.tvDayNum = tvDayNum;
    this.tvState = tvState;
    this.tvWatchVideo = tvWatchVideo;
    this.viewCancel = viewCancel;
    this.viewCoin = viewCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegralSignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, and the root stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegralSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching the root, so the explicit addView below
    // does that. The parent is still passed so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.dialog_integral_sign, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegralSignBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first absent view ends the search. If both tvDayNum
      // and tvState were missing, only tvDayNum would be named in the error.
      id = R.id.clSignContent;
      ConstraintLayout clSignContent = ViewBindings.findChildViewById(rootView, id);
      if (clSignContent == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rvSignRecord;
      RecyclerView rvSignRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSignRecord == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvAddIntegralNum;
      AppCompatTextView tvAddIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      AppCompatTextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      AppCompatTextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      View viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewCoin;
      View viewCoin = ViewBindings.findChildViewById(rootView, id);
      if (viewCoin == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class raises
      // ClassCastException here instead of the missing-view error.
      return new DialogIntegralSignBinding((ConstraintLayout) rootView, clSignContent, flContainer,
          rvSignRecord, switchView, tvAddIntegralNum, tvDayNum, tvState, tvWatchVideo, viewCancel,
          viewCoin);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null, and getResourceName turns it into a readable name for the message. The label and this
    // local may share the name missingId because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
