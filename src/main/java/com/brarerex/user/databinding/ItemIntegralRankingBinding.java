/*
 * Holds the ranking image and three text views of the item_integral_ranking layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate the layout and give the root to bind. bind
 * finds ivRanking, tvIntegralNum, tvName and tvRanking in that order and builds the holder only
 * when all four are present, and otherwise throws naming the first absent id.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class ItemIntegralRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRanking;

  @NonNull
  public final TextView tvIntegralNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRanking;

  /**
   * Private, so every holder comes from bind and carries four non-null views taken from the tree
   * under the given root.
   */
  private ItemIntegralRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRanking, @NonNull TextView tvIntegralNum,
      @NonNull TextView tvName, @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
    this.tvIntegralNum = tvIntegralNum;
    this.tvName = tvName;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the returned view as the item root.
    // It also makes a null parent with attachToParent true fail at addView.
    View root = inflater.inflate(R.layout.item_integral_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRankingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order fixes which id is reported. For example, a tree lacking both tvName and
    // tvRanking reports tvName.
    missingId: {
      id = R.id.ivRanking;
      AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tvIntegralNum;
      TextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRanking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast runs only after all four lookups
      // succeed.
      return new ItemIntegralRankingBinding((ConstraintLayout) rootView, ivRanking, tvIntegralNum,
          tvName, tvRanking);
    }
    // The failing id is turned into its resource name and included in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
