// Stand-in for the CMB pay SDK (not served), from this app's calls: payments answer unpaid.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
    public boolean isShowNavigationBar;
}
