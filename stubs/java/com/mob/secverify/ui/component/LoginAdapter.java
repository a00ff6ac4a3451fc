// Stand-in for MobTech SecVerify (not served), from this app's calls: it never runs a login page.
package com.mob.secverify.ui.component;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Customises the SDK's login page: the SDK calls the lifecycle methods and supplies its views. */
public abstract class LoginAdapter {
    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public Activity getActivity() {
        return null;
    }

    public View getContainerView() {
        return null;
    }

    public ViewGroup getBodyView() {
        return null;
    }

    public RelativeLayout getTitlelayout() {
        return null;
    }

    public Button getLoginBtn() {
        return null;
    }

    public CheckBox getAgreementCheckbox() {
        return null;
    }

    public String getOperatorName() {
        return "";
    }

    public TextView getSecurityPhoneText() {
        return null;
    }
}
