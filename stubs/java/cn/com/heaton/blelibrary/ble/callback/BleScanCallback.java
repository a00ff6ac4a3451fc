// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleScanCallback<T> {
    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);
    public void onStart() {}
    public void onStop() {}
}
