// Stand-in for the AndroidProject widget module (not served): only what this app calls, written from its callers.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A "resend code" text: start() disables it and counts the seconds down, then restores its text. */
public class CountdownView extends AppCompatTextView implements Runnable {

    private int mTotalSecond = 60;
    private int mCurrentSecond;
    private CharSequence mRecordText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalTime(int totalTime) {
        mTotalSecond = totalTime;
    }

    public void start() {
        removeCallbacks(this);
        if (mCurrentSecond == 0) mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = mTotalSecond;
        post(this);
    }

    public void stop() {
        removeCallbacks(this);
        mCurrentSecond = 0;
        setText(mRecordText);
        setEnabled(true);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            stop();
        } else {
            setText(mCurrentSecond-- + " s");
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
