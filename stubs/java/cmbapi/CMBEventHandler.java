// Stand-in for the CMB pay SDK (not served), from this app's calls: payments answer unpaid.
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse response);
}
