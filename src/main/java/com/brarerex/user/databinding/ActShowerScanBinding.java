/*
 * Binds act_shower_scan, a ConstraintLayout root holding a button, two images, two text views and
 * an included title bar. inflate builds the tree and gives its root to bind, which looks the six
 * views up in a fixed order, wraps the title_bar include with TitlebarBlueBinding.bind, and
 * returns a binding only when every lookup succeeds.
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

public final class ActShowerScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TitlebarBlueBinding titleBar;

  @NonNull
  public final TextView tvBle;

  /**
   * A separate id from tvBle; both are required, so removing either from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView tvblooth;

  private ActShowerScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUse, @NonNull ImageView iv, @NonNull ImageView logo,
      @NonNull TitlebarBlueBinding titleBar, @NonNull TextView tvBle, @NonNull TextView tvblooth) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.iv = iv;
    this.logo = logo;
    this.titleBar = titleBar;
    this.tvBle = tvBle;
    this.tvblooth = tvblooth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShowerScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowerScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new layout because attachToRoot is false; a true attachToParent adds it to
    // parent afterwards and so needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_shower_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowerScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btnUse, iv, logo, title_bar, tvBle, tvblooth; id is set before each, so after a
    // break it names the first absent view in that order.
    missingId: {
      id = R.id.btnUse;
      AppCompatButton btnUse = rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is made before the last two lookups, so if tvBle or tvblooth is missing
      // it is simply dropped when the exception is thrown.
      TitlebarBlueBinding binding_titleBar = TitlebarBlueBinding.bind(titleBar);

      id = R.id.tvBle;
      TextView tvBle = rootView.findViewById(id);
      if (tvBle == null) {
        break missingId;
      }

      id = R.id.tvblooth;
      TextView tvblooth = rootView.findViewById(id);
      if (tvblooth == null) {
        break missingId;
      }

      return new ActShowerScanBinding((ConstraintLayout) rootView, btnUse, iv, logo,
          binding_titleBar, tvBle, tvblooth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
