// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleConnectCallback<T> {
    public abstract void onConnectionChanged(T device);
    public void onReady(T device) {}
}
