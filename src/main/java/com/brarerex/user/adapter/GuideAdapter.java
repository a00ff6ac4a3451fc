/*
 * Supplies three fixed guide pages to a list widget. The constructor seeds the adapter's items
 * with three strings. Each holder inflates guide_item and looks up its image and two text views
 * once. On bind it colours part of the item's text by position, then sets the same image and the
 * same second line on every page.
 */
package com.brarerex.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarerex.user.R;
import com.brarerex.user.base.AppAdapter;

public final class GuideAdapter extends AppAdapter<String> {
    /**
     * Items are added in order, so positions 0, 1 and 2 in onBindView map to these three strings;
     * adding or reordering items shifts which one gets the two-range colouring.
     */
    public GuideAdapter(Context context) {
        super(context);
        addItem("界面更简洁 使用更流畅");
        addItem("多种支付方式 权益一目了然");
        addItem("智慧生活时刻陪伴在您身边");
    }


    @NonNull
    @Override
    public GuideAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuideAdapter.ViewHolder();
    }

    /**
     * A non-static inner class, so it can reach the adapter's getItem. The view lookups happen
     * once per holder rather than on every bind.
     */
    private final class ViewHolder extends AppAdapter<String>.ViewHolder {

        private final ImageView mImageView;
        private final TextView tv1, tv2;

        private ViewHolder() {
            super(R.layout.guide_item);
            mImageView = findViewById(R.id.iv);
            tv1 = findViewById(R.id.tv1);
            tv2 = findViewById(R.id.tv2);
        }


        @Override
        public void onBindView(int position) {
            // A new builder is made on each bind so spans from an earlier bind of a recycled
            // holder never carry over.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getItem(position));
            ForegroundColorSpan firstColorSpan = new ForegroundColorSpan(Color.parseColor("#FF2088FF")); // 设置第一个范围的颜色
            ForegroundColorSpan secondColorSpan = new ForegroundColorSpan(Color.parseColor("#FF2088FF")); // 设置第二个范围的颜色

            // 设置第一个子串的颜色
            if (position == 2) {
                // Ranges are end-exclusive. For position 2, [1,3) colours the characters at
                // indexes 1 and 2, and [4,6) those at 4 and 5. Both ends must lie within the
                // item's length or setSpan throws.
                spannableStringBuilder.setSpan(firstColorSpan, 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置第二个子串的颜色
                spannableStringBuilder.setSpan(secondColorSpan, 4, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Every other position colours only the first two characters, range [0,2).
                spannableStringBuilder.setSpan(firstColorSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mImageView.setImageResource(R.mipmap.ic_coupon_invalid);
            tv1.setText(spannableStringBuilder);
            // Unlike the first line, this text does not depend on position.
            tv2.setText("界面更简洁 使用更流畅");
        }
    }
}
