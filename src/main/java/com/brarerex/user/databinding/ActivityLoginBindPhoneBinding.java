/*
 * Ties the activity_login_bind_phone layout to a RelativeLayout root with two buttons, a TitleBar
 * widget and two text views. Both inflate methods create the tree and pass its root to bind, and
 * bind can also be called directly on a view tree inflated elsewhere. bind resolves the five IDs
 * in field order. It either returns a fully populated binding or throws NullPointerException
 * naming the first ID it could not find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.brarerex.user.R;

public final class ActivityLoginBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBind;

  @NonNull
  public final AppCompatButton btnBindPhone;

  /**
   * Unlike the title bar in the water layouts, this field holds the TitleBar widget itself, not a
   * nested binding.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyPhone;

  @NonNull
  public final TextView tvOperatorsInfo;

  private ActivityLoginBindPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBind, @NonNull AppCompatButton btnBindPhone,
      @NonNull TitleBar titleBar, @NonNull TextView tvMyPhone, @NonNull TextView tvOperatorsInfo) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnBindPhone = btnBindPhone;
    this.titleBar = titleBar;
    this.tvMyPhone = tvMyPhone;
    this.tvOperatorsInfo = tvOperatorsInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater, so its return value is always the inflated root.
    View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is snake_case (btn_bind) while the next one is camelCase (btnBindPhone), and both
      // views are required.
      id = R.id.btn_bind;
      AppCompatButton btnBind = (AppCompatButton) rootView.findViewById(id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnBindPhone;
      AppCompatButton btnBindPhone = (AppCompatButton) rootView.findViewById(id);
      if (btnBindPhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Cast directly to TitleBar, so a view of another type with this ID throws
      // ClassCastException.
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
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

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityLoginBindPhoneBinding((RelativeLayout) rootView, btnBind, btnBindPhone,
          titleBar, tvMyPhone, tvOperatorsInfo);
    }
    // id names the lookup that broke out of the block, so the message reports the first missing
    // view only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
