/*
 * Binds act_signin_home, whose ConstraintLayout root holds sixteen required views, among them a
 * SmartRefreshLayout, two RecyclerViews and five TextViews. inflate builds the tree and passes its
 * root to bind, which looks each view up in field order and constructs the binding only after all
 * sixteen are found. Any absent id aborts with an exception naming it, so callers never receive a
 * partly filled binding.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarerex.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActSigninHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ConstraintLayout clAd;

  /**
   * Declared as a LinearLayout even though its name starts like the two ConstraintLayout fields;
   * bind casts to LinearLayout, so the layout must use that class for this id.
   */
  @NonNull
  public final LinearLayout clSignIn;

  @NonNull
  public final ConstraintLayout clTask;

  @NonNull
  public final FrameLayout flBack;

  /**
   * flBack and flBack2 are separate ids and each is required; bind fails if either is removed.
   */
  @NonNull
  public final FrameLayout flBack2;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvSignRecord;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvIntefralNum;

  @NonNull
  public final TextView tvSignCalendar;

  @NonNull
  public final TextView tvSignDayNum;

  @NonNull
  public final TextView tvSignInRule;

  @NonNull
  public final TextView tvTomorrowIntegral;

  /**
   * Private and takes every view already resolved, so an instance can only come from bind after
   * all checks pass.
   */
  private ActSigninHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSignIn,
      @NonNull ConstraintLayout clAd, @NonNull LinearLayout clSignIn,
      @NonNull ConstraintLayout clTask, @NonNull FrameLayout flBack, @NonNull FrameLayout flBack2,
      @NonNull ImageView ivHead, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvSignRecord,
      @NonNull RecyclerView rvTask, @NonNull TextView tvIntefralNum,
      @NonNull TextView tvSignCalendar, @NonNull TextView tvSignDayNum,
      @NonNull TextView tvSignInRule, @NonNull TextView tvTomorrowIntegral) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.clAd = clAd;
    this.clSignIn = clSignIn;
    this.clTask = clTask;
    this.flBack = flBack;
    this.flBack2 = flBack2;
    this.ivHead = ivHead;
    this.refresh = refresh;
    this.rlEmpty = rlEmpty;
    this.rvSignRecord = rvSignRecord;
    this.rvTask = rvTask;
    this.tvIntefralNum = tvIntefralNum;
    this.tvSignCalendar = tvSignCalendar;
    this.tvSignDayNum = tvSignDayNum;
    this.tvSignInRule = tvSignInRule;
    this.tvTomorrowIntegral = tvTomorrowIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSigninHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSigninHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new layout, which bind needs; parent still
    // supplies layout params, and a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.act_signin_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSigninHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id, looks the view up and breaks on null, so after a break id is the first
    // absent view in declaration order; if both rvTask and tvSignDayNum were missing, only rvTask
    // would be reported.
    missingId: {
      id = R.id.btnSignIn;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = rootView.findViewById(id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.clSignIn;
      LinearLayout clSignIn = rootView.findViewById(id);
      if (clSignIn == null) {
        break missingId;
      }

      id = R.id.clTask;
      ConstraintLayout clTask = rootView.findViewById(id);
      if (clTask == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flBack2;
      FrameLayout flBack2 = rootView.findViewById(id);
      if (flBack2 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.refresh;
      // As with each lookup here, the result is cast to the declared type on assignment, so a view
      // with the right id but another class throws ClassCastException rather than the missing-view
      // error.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = rootView.findViewById(id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rvSignRecord;
      RecyclerView rvSignRecord = rootView.findViewById(id);
      if (rvSignRecord == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tvIntefralNum;
      TextView tvIntefralNum = rootView.findViewById(id);
      if (tvIntefralNum == null) {
        break missingId;
      }

      id = R.id.tvSignCalendar;
      TextView tvSignCalendar = rootView.findViewById(id);
      if (tvSignCalendar == null) {
        break missingId;
      }

      id = R.id.tvSignDayNum;
      TextView tvSignDayNum = rootView.findViewById(id);
      if (tvSignDayNum == null) {
        break missingId;
      }

      id = R.id.tvSignInRule;
      TextView tvSignInRule = rootView.findViewById(id);
      if (tvSignInRule == null) {
        break missingId;
      }

      id = R.id.tvTomorrowIntegral;
      TextView tvTomorrowIntegral = rootView.findViewById(id);
      if (tvTomorrowIntegral == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; since many share a type (five
      // TextViews, two RecyclerViews, two FrameLayouts), a swap here would still compile and put
      // views into the wrong fields.
      return new ActSigninHomeBinding((ConstraintLayout) rootView, btnSignIn, clAd, clSignIn,
          clTask, flBack, flBack2, ivHead, refresh, rlEmpty, rvSignRecord, rvTask, tvIntefralNum,
          tvSignCalendar, tvSignDayNum, tvSignInRule, tvTomorrowIntegral);
    }
    // Resolves id to its full resource name, such as one ending in id/btnSignIn, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
