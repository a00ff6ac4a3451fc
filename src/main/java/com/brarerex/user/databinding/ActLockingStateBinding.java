/*
 * Binds act_locking_state, whose ConstraintLayout root holds a GifImageView from the
 * pl.droidsonroids gif library and an included title bar. inflate creates the tree without
 * attaching through the inflater, then bind looks up gif and title_bar in that order and throws on
 * the first one missing.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActLockingStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView gif;

  @NonNull
  public final TitlebarBinding titleBar;

  private ActLockingStateBinding(@NonNull ConstraintLayout rootView, @NonNull GifImageView gif,
      @NonNull TitlebarBinding titleBar) {
    this.rootView = rootView;
    this.gif = gif;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLockingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLockingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the new layout itself, which is what bind must
    // receive; attaching happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_locking_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLockingStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gif;
      // The assignment casts findViewById's result, so a view with id gif of another class throws
      // ClassCastException rather than the missing-view error.
      GifImageView gif = rootView.findViewById(id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // This screen wraps title_bar with TitlebarBinding, while several other screens in this
      // package use TitlebarBlueBinding for the same id.
      TitlebarBinding binding_titleBar = TitlebarBinding.bind(titleBar);

      return new ActLockingStateBinding((ConstraintLayout) rootView, gif, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
