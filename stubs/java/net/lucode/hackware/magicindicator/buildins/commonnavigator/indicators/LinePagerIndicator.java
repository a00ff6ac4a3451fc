// Stand-in for the MagicIndicator library (not served): only what this app calls, written from its callers.
// A rounded line under the selected title, lineWidth wide in MODE_EXACTLY, else as wide as the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import java.util.List;
import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positions;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float h) { lineHeight = h; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float w) { lineWidth = w; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float r) { roundRadius = r; }
    public Interpolator getStartInterpolator() { return startInterpolator; }
    public void setStartInterpolator(Interpolator i) { startInterpolator = i == null ? new LinearInterpolator() : i; }
    public Interpolator getEndInterpolator() { return endInterpolator; }
    public void setEndInterpolator(Interpolator i) { endInterpolator = i == null ? new LinearInterpolator() : i; }

    public void setColors(Integer... colors) {
        if (colors.length > 0) paint.setColor(colors[0]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        if (positions == null || positions.isEmpty()) return;
        PositionData cur = FragmentContainerHelper.getImitativePositionData(positions, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positions, position + 1);
        float w = mode == MODE_EXACTLY ? lineWidth : 0;
        float l = mode == MODE_EXACTLY ? cur.mLeft + (cur.width() - w) / 2 : cur.mLeft;
        float nl = mode == MODE_EXACTLY ? next.mLeft + (next.width() - w) / 2 : next.mLeft;
        float r = mode == MODE_EXACTLY ? l + w : cur.mRight;
        float nr = mode == MODE_EXACTLY ? nl + w : next.mRight;
        rect.left = l + (nl - l) * startInterpolator.getInterpolation(offset);
        rect.right = r + (nr - r) * endInterpolator.getInterpolation(offset);
        rect.top = getHeight() - lineHeight;
        rect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }
}
