/*
 * Binds act_pay_result, whose ConstraintLayout root holds a FragmentContainerView and a TitleBar
 * widget from the com.hjq.bar library. inflate builds the tree and hands its root to bind, which
 * checks fcvContainer and then title_bar and throws on the first one absent.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public final class ActPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcvContainer;

  /**
   * The TitleBar view itself, found directly; unlike screens that wrap title_bar in a nested
   * binding, none is built here.
   */
  @NonNull
  public final TitleBar titleBar;

  private ActPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcvContainer, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fcvContainer = fcvContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the new layout rather than parent; the
    // optional addView follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.act_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fcvContainer;
      FragmentContainerView fcvContainer = rootView.findViewById(id);
      if (fcvContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed assignment: a title_bar that exists but is not a TitleBar throws ClassCastException
      // instead of the missing-view error.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActPayResultBinding((ConstraintLayout) rootView, fcvContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
