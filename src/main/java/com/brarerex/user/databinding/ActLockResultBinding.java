/*
 * Binds the act_lock_result layout, pulling two images, a button and an included title bar out of
 * its ConstraintLayout root into final fields. inflate builds the tree and defers to bind, which
 * checks each view in turn and either returns a complete binding or throws naming the first view
 * it could not find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActLockResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatButton btnEndUse;

  @NonNull
  public final ImageView iv;

  /**
   * Holds a nested binding built from the view with id title_bar, not that view itself.
   */
  @NonNull
  public final TitlebarBlueBinding titleBar;

  private ActLockResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull AppCompatButton btnEndUse, @NonNull ImageView iv,
      @NonNull TitlebarBlueBinding titleBar) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnEndUse = btnEndUse;
    this.iv = iv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; adding happens below so that bind receives the new root and
    // not parent.
    View root = inflater.inflate(R.layout.act_lock_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLockResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup leaves it on the missing view after a break, so the order bg,
    // btnEndUse, iv, title_bar decides which one is reported when several are absent.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btnEndUse;
      AppCompatButton btnEndUse = rootView.findViewById(id);
      if (btnEndUse == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Found as a plain View and checked here, so a missing include fails with the same message
      // as the other views before TitlebarBlueBinding.bind runs.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBlueBinding binding_titleBar = TitlebarBlueBinding.bind(titleBar);

      return new ActLockResultBinding((ConstraintLayout) rootView, bg, btnEndUse, iv,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
