/*
 * Binds act_water_pay_success, a ConstraintLayout root holding a button, a LinearLayout, an
 * included title bar and a TextView. inflate builds the tree and passes its root to bind, which
 * finds btn, llContent, title_bar and tvPayPrice in that order, wraps the include with
 * TitlebarBlueBinding.bind, and throws naming the first view it cannot find.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;

public final class ActWaterPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the nested binding for the title_bar include rather than the included view.
   */
  @NonNull
  public final TitlebarBlueBinding titleBar;

  @NonNull
  public final TextView tvPayPrice;

  private ActWaterPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btn, @NonNull LinearLayout llContent,
      @NonNull TitlebarBlueBinding titleBar, @NonNull TextView tvPayPrice) {
    this.rootView = rootView;
    this.btn = btn;
    this.llContent = llContent;
    this.titleBar = titleBar;
    this.tvPayPrice = tvPayPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWaterPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWaterPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new layout because attachToRoot is false; attaching is done by the next step and
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_water_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaterPaySuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn;
      AppCompatButton btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The include is checked as a plain View before binding, so a missing title_bar yields the
      // same missing-view message.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitlebarBlueBinding binding_titleBar = TitlebarBlueBinding.bind(titleBar);

      // Looked up after the title bar is bound; if tvPayPrice is absent, that nested binding is
      // dropped along with the thrown exception.
      id = R.id.tvPayPrice;
      TextView tvPayPrice = rootView.findViewById(id);
      if (tvPayPrice == null) {
        break missingId;
      }

      return new ActWaterPaySuccessBinding((ConstraintLayout) rootView, btn, llContent,
          binding_titleBar, tvPayPrice);
    }
    // id holds the last value set before the break, so this is the name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
