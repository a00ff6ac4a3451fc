// Stand-in for the CMB pay SDK (not served), from this app's calls: payments answer unpaid.
package cmbapi;

import android.content.Intent;

/**
 * A sent request cannot be paid here; the next intent or result the app hands over answers it
 * with an unpaid response.
 */
public class CMBApi {
    private CMBRequest pending;

    CMBApi() {
    }

    public void sendReq(CMBRequest request) {
        pending = request;
    }

    public void handleIntent(Intent intent, CMBEventHandler handler) {
        if (pending != null && handler != null) {
            pending = null;
            handler.onResp(new CMBResponse(-1, "未支付"));
        }
    }
}
