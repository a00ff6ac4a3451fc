/*
 * Binds the act_reserve_fail layout with plain view binding rather than data binding: bind looks
 * up the button and the text view by id on a view that is already inflated and fails fast if
 * either is absent. inflate inflates the layout without attaching, adds the root to parent itself
 * when asked, and then calls bind.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

/**
 * Final and observer-free: it only holds the views found at bind time and returns the
 * LinearLayoutCompat root from getRoot.
 */
public final class ActReserveFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnHome;

  @NonNull
  public final AppCompatTextView tvAgainReserve;

  private ActReserveFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnHome, @NonNull AppCompatTextView tvAgainReserve) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.tvAgainReserve = tvAgainReserve;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActReserveFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActReserveFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false; attaching happens separately below, so
    // attachToParent never changes which view is returned.
    View root = inflater.inflate(R.layout.act_reserve_fail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActReserveFailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in order, and the first one that fails jumps past the return with id still
    // holding the id it was looking for; for example, a missing tvAgainReserve leaves id equal to
    // R.id.tvAgainReserve.
    missingId: {
      id = R.id.btnHome;
      AppCompatButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.tvAgainReserve;
      AppCompatTextView tvAgainReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainReserve == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActReserveFailBinding((LinearLayoutCompat) rootView, btnHome, tvAgainReserve);
    }
    // Turns the failed id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
