// Stand-in for the CMB pay SDK (not served), from this app's calls: payments answer unpaid.
package cmbapi;

/** respCode 0 means paid. */
public class CMBResponse {
    public int respCode;
    public String respMsg;

    public CMBResponse(int respCode, String respMsg) {
        this.respCode = respCode;
        this.respMsg = respMsg;
    }
}
