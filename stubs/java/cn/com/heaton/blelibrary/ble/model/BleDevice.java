// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
// A device seen in a scan; connectionState is 2 while connected.
package cn.com.heaton.blelibrary.ble.model;

public class BleDevice {
    private final String bleAddress;
    private final String bleName;
    private int connectionState;

    public BleDevice(String address, String name) {
        bleAddress = address;
        bleName = name;
    }

    public String getBleAddress() { return bleAddress; }
    public String getBleName() { return bleName; }
    public int getConnectionState() { return connectionState; }
    public void setConnectionState(int state) { connectionState = state; }
    public boolean isConnected() { return connectionState == 2; }
}
