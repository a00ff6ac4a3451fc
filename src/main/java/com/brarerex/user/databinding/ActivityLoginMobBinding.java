/*
 * Binds the activity_login_mob layout: a RelativeLayout root with two buttons, a CheckBox, an exit
 * ImageView and three text views. inflate builds the tree and passes its root to bind, which
 * checks the seven IDs one after another and stops at the first missing one. The private
 * constructor runs only when all seven are found, so every public field of a returned binding is
 * non-null. Each call to inflate or bind produces a new instance over the given views.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActivityLoginMobBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnMyLogin;

  @NonNull
  public final AppCompatButton btnPhoneLogin;

  @NonNull
  public final CheckBox cbMyCheck;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvMyAgreement;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvOperatorsInfo;

  private ActivityLoginMobBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnMyLogin, @NonNull AppCompatButton btnPhoneLogin,
      @NonNull CheckBox cbMyCheck, @NonNull ImageView ivExit, @NonNull TextView tvMyAgreement,
      @NonNull TextView tvMyPhone, @NonNull TextView tvOperatorsInfo) {
    this.rootView = rootView;
    this.btnMyLogin = btnMyLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.cbMyCheck = cbMyCheck;
    this.ivExit = ivExit;
    this.tvMyAgreement = tvMyAgreement;
    this.tvMyPhone = tvMyPhone;
    this.tvOperatorsInfo = tvOperatorsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attachment and no container-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than here, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_login_mob, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMobBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the view that caused an early exit.
    int id;
    missingId: {
      id = R.id.btnMyLogin;
      AppCompatButton btnMyLogin = (AppCompatButton) rootView.findViewById(id);
      if (btnMyLogin == null) {
        break missingId;
      }

      id = R.id.btnPhoneLogin;
      AppCompatButton btnPhoneLogin = (AppCompatButton) rootView.findViewById(id);
      if (btnPhoneLogin == null) {
        break missingId;
      }

      // A view with this ID that is not a CheckBox fails the cast with ClassCastException.
      id = R.id.cbMyCheck;
      CheckBox cbMyCheck = (CheckBox) rootView.findViewById(id);
      if (cbMyCheck == null) {
        break missingId;
      }

      id = R.id.ivExit;
      ImageView ivExit = (ImageView) rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tvMyAgreement;
      TextView tvMyAgreement = (TextView) rootView.findViewById(id);
      if (tvMyAgreement == null) {
        break missingId;
      }

      id = R.id.tvMyPhone;
      TextView tvMyPhone = (TextView) rootView.findViewById(id);
      if (tvMyPhone == null) {
        break missingId;
      }

      id = R.id.tvOperatorsInfo;
      TextView tvOperatorsInfo = (TextView) rootView.findViewById(id);
      if (tvOperatorsInfo == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout.
      return new ActivityLoginMobBinding((RelativeLayout) rootView, btnMyLogin, btnPhoneLogin,
          cbMyCheck, ivExit, tvMyAgreement, tvMyPhone, tvOperatorsInfo);
    }
    // For example, if only ivExit is absent, the three lookups before it succeed and the block
    // exits with id = R.id.ivExit. The message then ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
