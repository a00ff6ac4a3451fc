// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls,
// written from its callers. It works over Android's BluetoothAdapter and BluetoothGatt: a scan
// reports the devices the adapter sees (none when there are none) and stops after scanPeriod;
// connect opens a GATT link, enableNotify and writeEntity use the service and write characteristic
// set in the options.
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotifyCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"MissingPermission", "unchecked"})
public class Ble<T extends BleDevice> {
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public interface InitCallback {
        void success();

        void failed(int failedCode);
    }

    public static class Options {
        public boolean logBleEnable;
        public boolean throwBleException;
        public boolean autoConnect;
        public int connectFailedRetryCount;
        public long connectTimeout = 10000L;
        public long scanPeriod = 10000L;
        UUID uuidService;
        UUID uuidWriteCha;

        public Options setIgnoreRepeat(boolean ignore) { return this; }
        public Options setUuidService(UUID uuid) { uuidService = uuid; return this; }
        public Options setUuidWriteCha(UUID uuid) { uuidWriteCha = uuid; return this; }
        public Options setBleWrapperCallback(Object callback) { return this; }

        public <T extends BleDevice> Ble<T> create(Context context, InitCallback callback) {
            Ble<T> ble = new Ble<>(context.getApplicationContext(), this);
            if (ble.adapter() == null) callback.failed(2005); else callback.success();
            return ble;
        }
    }

    public static Options options() {
        return new Options();
    }

    private final Context context;
    private final Options options;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> gatts = new HashMap<>();
    private final Map<String, BleNotifyCallback<T>> notifyCallbacks = new HashMap<>();
    private ScanCallback scanCallback;
    private Runnable scanStop;

    private Ble(Context context, Options options) {
        this.context = context;
        this.options = options;
    }

    BluetoothAdapter adapter() {
        BluetoothManager m = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return m == null ? null : m.getAdapter();
    }

    public boolean isBleEnable() {
        BluetoothAdapter a = adapter();
        return a != null && a.isEnabled();
    }

    public boolean isSupportBle(Context context) {
        return adapter() != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public void startScan(final BleScanCallback<T> callback) {
        stopScan();
        callback.onStart();
        BluetoothAdapter a = adapter();
        BluetoothLeScanner scanner = a == null || !a.isEnabled() ? null : a.getBluetoothLeScanner();
        if (scanner != null) {
            scanCallback = new ScanCallback() {
                @Override
                public void onScanResult(int type, ScanResult r) {
                    T device = (T) new BleDevice(r.getDevice().getAddress(), r.getDevice().getName());
                    callback.onLeScan(device, r.getRssi(), r.getScanRecord() == null ? null : r.getScanRecord().getBytes());
                }
            };
            try {
                scanner.startScan(scanCallback);
            } catch (SecurityException e) {
                scanCallback = null;
            }
        }
        scanStop = () -> {
            stopScan();
            callback.onStop();
        };
        handler.postDelayed(scanStop, options.scanPeriod);
    }

    public void stopScan() {
        if (scanStop != null) handler.removeCallbacks(scanStop);
        scanStop = null;
        BluetoothAdapter a = adapter();
        if (scanCallback != null && a != null && a.getBluetoothLeScanner() != null) {
            try {
                a.getBluetoothLeScanner().stopScan(scanCallback);
            } catch (SecurityException ignored) {
                // permission withdrawn: nothing is scanning any more
            }
        }
        scanCallback = null;
    }

    public void connect(final T device, final BleConnectCallback<T> callback) {
        BluetoothAdapter a = adapter();
        if (a == null) return;
        BluetoothGatt gatt = a.getRemoteDevice(device.getBleAddress()).connectGatt(context, options.autoConnect, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                device.setConnectionState(newState == BluetoothProfile.STATE_CONNECTED ? 2 : 0);
                handler.post(() -> callback.onConnectionChanged(device));
                if (newState == BluetoothProfile.STATE_CONNECTED) g.discoverServices();
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                handler.post(() -> callback.onReady(device));
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                BleNotifyCallback<T> n = notifyCallbacks.get(device.getBleAddress());
                if (n != null) handler.post(() -> n.onChanged(device, c));
            }
        });
        if (gatt != null) gatts.put(device.getBleAddress(), gatt);
    }

    private BluetoothGattService service(BluetoothGatt gatt) {
        if (gatt == null) return null;
        return options.uuidService == null ? null : gatt.getService(options.uuidService);
    }

    public void enableNotify(T device, boolean enable, BleNotifyCallback<T> callback) {
        BluetoothGatt gatt = gatts.get(device.getBleAddress());
        BluetoothGattService s = service(gatt);
        if (s != null) for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
            if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0) continue;
            gatt.setCharacteristicNotification(c, enable);
            BluetoothGattDescriptor d = c.getDescriptor(CCC);
            if (d != null) {
                d.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(d);
            }
            notifyCallbacks.put(device.getBleAddress(), callback);
            if (enable) callback.onNotifySuccess(device); else callback.onNotifyCanceled(device);
            return;
        }
        callback.onNotifyFailed(device, 2009);
    }

    public void writeEntity(EntityData entity, BleWriteEntityCallback<T> callback) {
        BluetoothGatt gatt = gatts.get(entity.getAddress());
        BluetoothGattService s = service(gatt);
        BluetoothGattCharacteristic c = s == null || options.uuidWriteCha == null ? null : s.getCharacteristic(options.uuidWriteCha);
        byte[] data = entity.getData();
        if (c == null || data == null) {
            callback.onWriteFailed();
            return;
        }
        int len = Math.max(entity.getPackLength(), 1);
        int packs = (data.length + len - 1) / len;
        for (int i = 0; i < packs; i++) {
            final byte[] pack = Arrays.copyOfRange(data, i * len, Math.min(data.length, (i + 1) * len));
            final boolean last = i == packs - 1;
            final double progress = (i + 1) / (double) packs;
            handler.postDelayed(() -> {
                c.setValue(pack);
                if (!gatt.writeCharacteristic(c)) {
                    callback.onWriteFailed();
                    return;
                }
                callback.onWriteProgress(progress);
                if (last) callback.onWriteSuccess();
            }, entity.getDelay() * i);
        }
    }

    public void disconnect(T device) {
        BluetoothGatt gatt = gatts.remove(device.getBleAddress());
        device.setConnectionState(0);
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }

    public void disconnectAll() {
        for (BluetoothGatt gatt : gatts.values()) {
            gatt.disconnect();
            gatt.close();
        }
        gatts.clear();
        notifyCallbacks.clear();
    }

    public void released() {
        stopScan();
        disconnectAll();
    }
}
