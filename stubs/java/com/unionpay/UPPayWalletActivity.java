// Stand-in for the UnionPay plugin (not served), from this app's calls: no wallet, payments unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** The payment screen: it returns pay_result "cancel" (unpaid) and closes. */
public class UPPayWalletActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", "cancel"));
        finish();
    }
}
