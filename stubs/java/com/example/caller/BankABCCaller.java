// Stand-in for the ABC bank app caller (not served), from this app's calls: the app is absent.
package com.example.caller;

import android.content.Context;

public class BankABCCaller {
    public static boolean isBankABCAvaiable(Context context) {
        return false;
    }

    /** Nothing to open: the bank app is absent, so no result comes back. */
    public static void startBankABC(Context context, String packageName, String className, String method, String param) {
    }
}
