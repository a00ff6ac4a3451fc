/*
 * Replaces the look of the secverify one-tap login screen with the app's own layout, which adds
 * its own agreement checkbox, agreement links, a back button and a switch to phone-number login.
 * init wires every control once, and setImmTheme must follow it because it reads the activity and
 * container fields that init sets. onResume only refreshes the masked phone number. Login still
 * goes through the SDK's hidden login button.
 */
package com.brarerex.user.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mob.secverify.ui.component.LoginAdapter;
import com.brarerex.user.R;
import com.brarerex.user.other.ClickableUrlSpannable;

public class MyLoginAdapter extends LoginAdapter {
    private Activity activity;
    private Button btnLogin;
    private CheckBox cbAgreement;
    private CheckBox checkBox;
    private LinearLayout vgContainer;
    private TextView tvOperatorsInfo;
    private String operator = "";
    private View contentView;

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        setImmTheme();
    }

    private void init() {
        activity = getActivity();
        vgContainer = (LinearLayout) getContainerView();
        contentView = View.inflate(activity, R.layout.activity_login_mob, null);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vgContainer.addView(contentView, layoutParams);

        ViewGroup vgBody = getBodyView();
        RelativeLayout rlTitle = getTitlelayout();
        btnLogin = getLoginBtn();
        cbAgreement = getAgreementCheckbox();
        operator = getOperatorName();
        vgBody.setVisibility(View.GONE);
        rlTitle.setVisibility(View.GONE);
        tvOperatorsInfo = contentView.findViewById(R.id.tvOperatorsInfo);
        checkBox = contentView.findViewById(R.id.cbMyCheck);
        Button myLoginBtn = contentView.findViewById(R.id.btnMyLogin);
        myLoginBtn.setOnClickListener((v) -> {
            // The app's checkbox gates login: when it is unchecked, a toast is shown and nothing
            // else happens; when it is checked, the SDK's hidden agreement box is ticked and its
            // hidden login button is clicked.
            if (!checkBox.isChecked()) {
                Toast.makeText(activity, activity.getString(R.string.register_agreement_tip), Toast.LENGTH_SHORT).show();
                return;
            }
            cbAgreement.setChecked(true);
            btnLogin.performClick();
        });
        TextView tvAgreement = contentView.findViewById(R.id.tvMyAgreement);
        String text = activity.getString(R.string.register_agreement_text);
        SpannableString spanableInfo = new SpannableString(text);
        ClickableUrlSpannable clickableUrlSpannable = new ClickableUrlSpannable(activity,
                "https://h5.app.example/user/UserAgreement/newUserAgreement", "注册协议");
        // Offsets are character indices into register_agreement_text and must match where the two
        // agreement titles sit in that string. With SPAN_EXCLUSIVE_EXCLUSIVE, the first span
        // covers indices 17 to 23 (7 characters) and the second covers 24 to 31 (8 characters). If
        // the string is shorter than 32 characters, setSpan throws IndexOutOfBoundsException, and
        // any edit to the string needs new offsets.
        spanableInfo.setSpan(
                clickableUrlSpannable,
                17, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableUrlSpannable clickableUrlSpannable1 = new ClickableUrlSpannable(activity,
                "https://h5.app.example/user/UserAgreement/userPrivacy/legalPrivacy", "隐私协议");
        spanableInfo.setSpan(
                clickableUrlSpannable1,
                24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Routes taps on the text to the clickable spans set on it.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spanableInfo);
        contentView.findViewById(R.id.back_img).setOnClickListener((v) -> activity.finish());
        View phoneLoginBtn = contentView.findViewById(R.id.btnPhoneLogin);
        // Finishes this screen after starting phone-number login, so going back does not return
        // here.
        phoneLoginBtn.setOnClickListener((v) -> {
            activity.startActivity(new Intent(activity, PhoneLoginActivity.class));
            activity.finish();
        });

        // Set once at creation; an operator code other than these three leaves the layout's own
        // text.
        if (operator.equals("CMCC")) {
            tvOperatorsInfo.setText("移动提供认证服务");
        } else if (operator.equals("CUCC")) {
            tvOperatorsInfo.setText("联通提供认证服务");
        } else if (operator.equals("CTCC")) {
            tvOperatorsInfo.setText("电信提供认证服务");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TextView tvMyPhone = contentView.findViewById(R.id.tvMyPhone);
        // Refreshed on each resume from the SDK's hidden phone text view.
        tvMyPhone.setText(getSecurityPhoneText().getText());
    }

    private void setImmTheme() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, content is laid out under a transparent status bar.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // This call replaces the flags set above, dropping LAYOUT_STABLE and asking for
                // dark status bar icons.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Keeps the container from padding itself for the system bars.
        vgContainer.setFitsSystemWindows(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Lets content extend into a display cutout on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            activity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
