/*
 * Replaces the look of the secverify one-tap login screen with the app's bind-phone layout, while
 * the SDK's own login button and agreement checkbox stay hidden and still do the work. onCreate
 * runs init before setImmTheme, because setImmTheme reads the activity and container fields that
 * init fills. onResume shows the SDK's masked phone number, wires the two buttons and labels the
 * carrier.
 */
package com.brarerex.user.ui.activity.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.secverify.ui.component.LoginAdapter;
import com.brarerex.user.R;

public class BindPhoneAdapter extends LoginAdapter {
    private Activity activity;

    private ViewGroup vgBody;
    private LinearLayout vgContainer;
    private RelativeLayout rlTitle;
    private Button btnLogin;
    private CheckBox cbAgreement;
    private ImageView ivCheckHint;
    private TextView tvOperatorsInfo;

    private String url;
    private String operator = "";
    private View contentView;

    @Override
    public void onCreate() {
        super.onCreate();

        init();
        setImmTheme();

    }

    private void init() {
        vgBody = getBodyView();
        vgContainer = (LinearLayout) getContainerView();
        activity = getActivity();
        rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();

        // The SDK's body and title are hidden rather than removed, and its login button and
        // checkbox are still driven from code below.
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);

        contentView = View.inflate(activity, R.layout.activity_login_bind_phone, null);
        LinearLayout.LayoutParams layoutParams =
            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, layoutParams);

        tvOperatorsInfo = contentView.findViewById(R.id.tvOperatorsInfo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, and the listeners below are set anew each time, replacing the
        // previous ones.
        operator = getOperatorName();
        TextView tvMyPhone = contentView.findViewById(R.id.tvMyPhone);
        Log.i("hq", getSecurityPhoneText().getText().toString());
        tvMyPhone.setText(getSecurityPhoneText().getText());
        Button myLoginBtn = contentView.findViewById(R.id.btnBindLogin);
        myLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ticks the SDK's hidden agreement box first and then clicks its hidden login
                // button, so the SDK runs its own verification as if the user had done both.
                cbAgreement.setChecked(true);
                btnLogin.performClick();
            }
        });
        View phoneLoginBtn = contentView.findViewById(R.id.btnBindPhone);
        phoneLoginBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindPhoneAct.Companion.startAction(getActivity());
                activity.finish();
            }
        });

        // Maps the SDK's operator code to a carrier label; any other code, including an empty one,
        // leaves the text as the layout defines it.
        if (operator.equals("CMCC")) {
            tvOperatorsInfo.setText("移动提供认证服务");
        } else if (operator.equals("CUCC")) {
            tvOperatorsInfo.setText("联通提供认证服务");
        } else if (operator.equals("CTCC")) {
            tvOperatorsInfo.setText("电信提供认证服务");
        }

    }

    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, content is laid out under a transparent status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From Marshmallow on, this call replaces the flags set above, dropping
                // LAYOUT_STABLE and asking for dark status bar icons over the content.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Keeps the container from padding itself for the system bars, so the inflated layout
        // reaches the top edge.
        vgContainer.setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // From Pie on, content may also extend into a display cutout on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
