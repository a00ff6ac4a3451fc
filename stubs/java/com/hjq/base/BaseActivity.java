// Stand-in for the AndroidProject base module (not served): only what this app calls, written from its callers.
package com.hjq.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Sets getLayoutId() as content, then calls initView() and initData(). */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initView();
        initData();
    }
}
