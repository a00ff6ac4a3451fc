/*
 * Gives typed access to the item_daily_task layout: a ConstraintLayout root with an
 * AppCompatButton, an ImageView and two TextViews. The inflate overloads produce the view tree and
 * pass it to bind. bind finds btn, ivImg, tvIntegral and tvName in that order and builds the
 * binding from them. The first missing ID ends the search and is reported in a
 * NullPointerException.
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

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view at R.id.btn must be that class or a subclass; a plain
   * Button there throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvName;

  /**
   * tvIntegral and tvName share a type and sit next to each other, so swapping them in bind's call
   * would compile but cross the two fields.
   */
  private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btn,
      @NonNull ImageView ivImg, @NonNull TextView tvIntegral, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btn = btn;
    this.ivImg = ivImg;
    this.tvIntegral = tvIntegral;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that parent
    // while leaving the actual attach to the caller or to this method's addView.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so after a break it identifies the single view that was
    // missing and no later lookups run.
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is the last step, done only when all four children
      // resolved.
      return new ItemDailyTaskBinding((ConstraintLayout) rootView, btn, ivImg, tvIntegral, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
