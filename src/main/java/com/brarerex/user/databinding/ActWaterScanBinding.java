/*
 * Connects the act_water_scan layout to typed fields. inflate builds the view tree from that
 * layout, then passes its root to bind. bind looks up nine child views by ID and wraps them in one
 * holder whose fields are set once. Callers get the tree's root from getRoot and reach the
 * children through the public final fields instead of calling findViewById again. The title bar
 * child is stored as a TitlebarBlueBinding, not as a plain view. If any required ID is absent,
 * bind throws before an instance exists, so every field of a built object is non-null.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActWaterScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUse;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llPort;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rvPort;

  /**
   * Holds the result of TitlebarBlueBinding.bind on the view found under R.id.titleBar, not that
   * view itself.
   */
  @NonNull
  public final TitlebarBlueBinding titleBar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvWaterBle;

  @NonNull
  public final TextView tvblooth;

  private ActWaterScanBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnUse,
      @NonNull ImageView iv, @NonNull LinearLayout llPort, @NonNull ImageView logo,
      @NonNull RecyclerView rvPort, @NonNull TitlebarBlueBinding titleBar,
      @NonNull TextView tvDeviceName, @NonNull TextView tvWaterBle, @NonNull TextView tvblooth) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.iv = iv;
    this.llPort = llPort;
    this.logo = logo;
    this.rvPort = rvPort;
    this.titleBar = titleBar;
    this.tvDeviceName = tvDeviceName;
    this.tvWaterBle = tvWaterBle;
    this.tvblooth = tvblooth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWaterScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWaterScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root for bind. Passing
    // parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.act_water_scan, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers must supply a parent when they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaterScanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still names the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null, so the first missing view ends the
    // search and views after it are not checked.
    missingId: {
      id = R.id.btnUse;
      AppCompatButton btnUse = (AppCompatButton) rootView.findViewById(id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llPort;
      LinearLayout llPort = (LinearLayout) rootView.findViewById(id);
      if (llPort == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rvPort;
      RecyclerView rvPort = (RecyclerView) rootView.findViewById(id);
      if (rvPort == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only after the null check above, so TitlebarBlueBinding.bind always receives a
      // found view.
      TitlebarBlueBinding binding_titleBar = TitlebarBlueBinding.bind(titleBar);

      id = R.id.tvDeviceName;
      TextView tvDeviceName = (TextView) rootView.findViewById(id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvWaterBle;
      TextView tvWaterBle = (TextView) rootView.findViewById(id);
      if (tvWaterBle == null) {
        break missingId;
      }

      id = R.id.tvblooth;
      TextView tvblooth = (TextView) rootView.findViewById(id);
      if (tvblooth == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException rather than with a missing-ID error.
      return new ActWaterScanBinding((ConstraintLayout) rootView, btnUse, iv, llPort, logo, rvPort,
          binding_titleBar, tvDeviceName, tvWaterBle, tvblooth);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form. For example, if
    // only tvblooth is absent, the eight earlier lookups succeed and the message names tvblooth's
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
