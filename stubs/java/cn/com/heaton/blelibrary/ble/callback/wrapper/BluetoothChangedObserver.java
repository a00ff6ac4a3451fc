// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
// Reports Bluetooth being switched on (true) or off (false).
package cn.com.heaton.blelibrary.ble.callback.wrapper;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BluetoothChangedObserver {
    public interface BleStatusCallback {
        void onBluetoothStatusChanged(boolean isOn);
    }

    private final Context context;
    private BleStatusCallback callback;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (callback == null) return;
            if (state == BluetoothAdapter.STATE_ON) callback.onBluetoothStatusChanged(true);
            else if (state == BluetoothAdapter.STATE_OFF) callback.onBluetoothStatusChanged(false);
        }
    };

    public BluetoothChangedObserver(Context context) {
        this.context = context;
    }

    public void setBleScanCallbackInner(BleStatusCallback callback) {
        this.callback = callback;
    }

    public void registerReceiver() {
        context.registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregisterReceiver() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // was not registered
        }
    }
}
