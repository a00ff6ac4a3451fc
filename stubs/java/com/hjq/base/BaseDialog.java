// Stand-in for the AndroidProject base module (not served): only what this app calls, written from its callers.
package com.hjq.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import java.util.ArrayList;
import java.util.List;

/** A dialog built by {@link Builder} from a layout, with click, create, show, dismiss and key listeners. */
public class BaseDialog extends AppCompatDialog {

    /** Window animations: framework styles. */
    public static final int ANIM_SCALE = android.R.style.Animation_Dialog;
    public static final int ANIM_IOS = android.R.style.Animation_Toast;
    public static final int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    public BaseDialog(Context context) {
        super(context);
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnCreateListener {
        void onCreate(BaseDialog dialog);
    }

    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnKeyListener {
        boolean onKey(BaseDialog dialog, KeyEvent event);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;
        private int mAnimStyle = ANIM_SCALE;
        private int mGravity = Gravity.CENTER;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;
        private OnCreateListener mOnCreateListener;
        private OnKeyListener mOnKeyListener;
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();
        private final List<OnCancelListener> mCancelListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        /** Inflates the layout now, so its views can be looked up before show(). */
        public B setContentView(int layoutId) {
            return setContentView(LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) mDialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) mDialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        public B setOnCreateListener(OnCreateListener listener) {
            mOnCreateListener = listener;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        public B addOnCancelListener(OnCancelListener listener) {
            mCancelListeners.add(listener);
            return (B) this;
        }

        public B setOnKeyListener(OnKeyListener listener) {
            mOnKeyListener = listener;
            return (B) this;
        }

        /** A click on the view [id] calls the listener with the dialog (created if need be). */
        public B setOnClickListener(int id, OnClickListener<? extends View> listener) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(getDialog(), v));
            }
            return (B) this;
        }

        public B setText(int id, CharSequence text) {
            ((TextView) findViewById(id)).setText(text);
            return (B) this;
        }

        public <V extends View> V findViewById(int id) {
            return mContentView == null ? null : (V) mContentView.findViewById(id);
        }

        /** The dialog, created on first use. */
        public BaseDialog getDialog() {
            if (mDialog == null) create();
            return mDialog;
        }

        private BaseDialog create() {
            BaseDialog dialog = new BaseDialog(mContext);
            mDialog = dialog;
            dialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            if (mContentView != null) {
                if (mContentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mContentView.getParent()).removeView(mContentView);
                }
                dialog.setContentView(mContentView);
            }
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setWindowAnimations(mAnimStyle);
                window.setGravity(mGravity);
                boolean wide = mGravity == Gravity.BOTTOM || mAnimStyle == ANIM_BOTTOM;
                window.setLayout(wide ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.setOnShowListener(d -> {
                for (OnShowListener l : mShowListeners) l.onShow(dialog);
            });
            dialog.setOnDismissListener(d -> {
                for (OnDismissListener l : mDismissListeners) l.onDismiss(dialog);
            });
            dialog.setOnCancelListener(d -> {
                for (OnCancelListener l : mCancelListeners) l.onCancel(dialog);
            });
            if (mOnKeyListener != null) {
                dialog.setOnKeyListener((d, keyCode, event) -> mOnKeyListener.onKey(dialog, event));
            }
            if (mOnCreateListener != null) mOnCreateListener.onCreate(dialog);
            return dialog;
        }

        public BaseDialog show() {
            BaseDialog dialog = getDialog();
            dialog.show();
            return dialog;
        }

        public void dismiss() {
            if (mDialog != null) mDialog.dismiss();
        }
    }
}
