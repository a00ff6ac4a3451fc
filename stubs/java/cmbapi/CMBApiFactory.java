// Stand-in for the CMB pay SDK (not served), from this app's calls: payments answer unpaid.
package cmbapi;

import android.app.Activity;

public class CMBApiFactory {
    private static CMBApi api;

    public static CMBApi createCMBAPI(Activity activity, String appId) {
        if (api == null) api = new CMBApi();
        return api;
    }

    public static CMBApi getCMBApi() {
        return api;
    }

    public static void destroyCMBAPI() {
        api = null;
    }
}
