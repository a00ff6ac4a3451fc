// Stand-in for the TitleBar library (not served): only what this app calls, written from its callers.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** The look every TitleBar takes (TitleBar.setDefaultStyle); an implementation overrides what it changes. */
public interface ITitleBarStyle {

    default Drawable getBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    default Drawable getBackIcon(Context context) {
        return ContextCompat.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material);
    }

    default int getTitleColor(Context context) {
        return 0xFF333333;
    }

    default float getTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, context.getResources().getDisplayMetrics());
    }

    default int getTitleBarHeight(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
    }
}
