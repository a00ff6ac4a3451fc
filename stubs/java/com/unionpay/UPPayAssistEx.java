// Stand-in for the UnionPay plugin (not served), from this app's calls: no wallet, payments unpaid.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    /** The request code under which the payment result comes back to the calling activity. */
    public static final int REQUEST_CODE = 10;

    public static boolean checkWalletInstalled(Context context, String mode, String seId) {
        return false;
    }

    /**
     * Starts the payment screen for a result; it answers at once with pay_result "cancel"
     * (see UPPayWalletActivity). From a context that is no activity nothing can answer.
     */
    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(new Intent(context, UPPayWalletActivity.class), REQUEST_CODE);
        }
        return 0;
    }
}
