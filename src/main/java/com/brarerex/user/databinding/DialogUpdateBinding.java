/*
 * Wraps an inflated dialog_update layout so that its eight required child views are typed final
 * fields and its LinearLayoutCompat root is returned by getRoot. Both inflate overloads build the
 * view tree and then hand it to bind. bind is the one place that finds the children and creates
 * the object, and callers that already hold the inflated view can call it directly. The
 * constructor is private and only bind calls it. bind either returns a binding with every field
 * set to a non-null view or throws.
 */
package com.brarerex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarerex.user.R;

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * The layout's root, kept private. The ViewBinding getRoot contract exposes it with its concrete
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnCancelUpdate;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final LinearLayoutCompat llUpdate;

  @NonNull
  public final LinearLayoutCompat llUpdateProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnCancelUpdate, @NonNull AppCompatButton btnUpdate,
      @NonNull LinearLayoutCompat llUpdate, @NonNull LinearLayoutCompat llUpdateProgress,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.btnCancelUpdate = btnCancelUpdate;
    this.btnUpdate = btnUpdate;
    this.llUpdate = llUpdate;
    this.llUpdateProgress = llUpdateProgress;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent, and bind can cast that root. The parent only supplies layout params, and attaching
    // is a separate addView step.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a missing view breaks out of this labeled
    // block. So id still holds the first absent view; if tv_progress is missing while the six
    // views before it exist, the message names R.id.tv_progress.
    missingId: {
      id = R.id.btn_cancelUpdate;
      AppCompatButton btnCancelUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayoutCompat llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_progress;
      LinearLayoutCompat llUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayoutCompat.
      return new DialogUpdateBinding((LinearLayoutCompat) rootView, btnCancelUpdate, btnUpdate,
          llUpdate, llUpdateProgress, progressBar, tvContent, tvProgress, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
