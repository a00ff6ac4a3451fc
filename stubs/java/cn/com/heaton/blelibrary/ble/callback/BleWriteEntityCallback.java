// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleWriteEntityCallback<T> {
    public abstract void onWriteSuccess();
    public abstract void onWriteFailed();
    public void onWriteProgress(double progress) {}
    public void onWriteCancel() {}
}
