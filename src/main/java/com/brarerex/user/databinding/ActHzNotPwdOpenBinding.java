/*
 * Binds the act_hz_not_pwd_open layout, whose LinearLayoutCompat root holds two TextViews, btnNot
 * and btnOpen; both inflate overloads end in bind, which finds the two views by id and throws if
 * either is absent.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActHzNotPwdOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnOpen;

  private ActHzNotPwdOpenBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnNot,
      @NonNull TextView btnOpen) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnOpen = btnOpen;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHzNotPwdOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its layout_ attributes until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHzNotPwdOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_hz_not_pwd_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHzNotPwdOpenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // btnNot is checked before btnOpen, so if both are missing the message names btnNot.
    missingId: {
      id = R.id.btnNot;
      TextView btnNot = rootView.findViewById(id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      TextView btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      // The cast needs a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ActHzNotPwdOpenBinding((LinearLayoutCompat) rootView, btnNot, btnOpen);
    }
    // Gives the full resource name of the missing id, for example the btnOpen entry when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
