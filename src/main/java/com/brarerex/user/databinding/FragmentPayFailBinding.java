/*
 * Holds references to the root LinearLayoutCompat and three children of the fragment_pay_fail
 * layout: two AppCompatButtons and an AppCompatTextView. inflate creates the hierarchy and passes
 * its root to bind. bind looks up the children by ID in the order btnBackHome, btnOrderDetail,
 * tvFaultDesc, and throws on the first one missing. Callers read the public fields and getRoot;
 * nothing here is rebound later.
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

public final class FragmentPayFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnBackHome;

  @NonNull
  public final AppCompatButton btnOrderDetail;

  @NonNull
  public final AppCompatTextView tvFaultDesc;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private FragmentPayFailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnBackHome, @NonNull AppCompatButton btnOrderDetail,
      @NonNull AppCompatTextView tvFaultDesc) {
    this.rootView = rootView;
    this.btnBackHome = btnBackHome;
    this.btnOrderDetail = btnOrderDetail;
    this.tvFaultDesc = tvFaultDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the root by hand. A null parent with
    // attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_pay_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayFailBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that view's ID, and the code below
    // turns it into an error message.
    missingId: {
      id = R.id.btnBackHome;
      AppCompatButton btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btnOrderDetail;
      AppCompatButton btnOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.tvFaultDesc;
      AppCompatTextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultDesc == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new FragmentPayFailBinding((LinearLayoutCompat) rootView, btnBackHome, btnOrderDetail,
          tvFaultDesc);
    }
    // The message carries the full resource name. For example, with btnBackHome present and
    // btnOrderDetail absent, it ends with package:id/btnOrderDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
