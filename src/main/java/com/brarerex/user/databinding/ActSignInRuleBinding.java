/*
 * Binds act_sign_in_rule, a LinearLayout root holding one required TextView, tvRule. inflate
 * builds the tree and passes its root to bind, which returns a binding or throws.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActSignInRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRule;

  private ActSignInRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSignInRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSignInRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new layout rather than parent; attaching happens
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_sign_in_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSignInRuleBinding bind(@NonNull View rootView) {
    // With a single view there is no chain of lookups to leave early, so the missing case throws
    // inline; the message ends with the resource name, such as id/tvRule.
    int id = R.id.tvRule;
    TextView tvRule = rootView.findViewById(id);
    if (tvRule == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActSignInRuleBinding((LinearLayout) rootView, tvRule);
  }
}
