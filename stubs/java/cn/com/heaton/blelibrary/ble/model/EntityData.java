// Stand-in for the BLE library cn.com.heaton.blelibrary (not served): only what this app calls, written from its callers.
// Data to write to a device in packets of packLength bytes, delay ms apart.
package cn.com.heaton.blelibrary.ble.model;

public class EntityData {
    private String address;
    private byte[] data;
    private int packLength = 20;
    private long delay;

    public String getAddress() { return address; }
    public byte[] getData() { return data; }
    public int getPackLength() { return packLength; }
    public long getDelay() { return delay; }

    public static class Builder {
        private final EntityData e = new EntityData();

        public Builder setLastPackComplete(boolean b) { return this; }
        public Builder setAutoWriteMode(boolean b) { return this; }
        public Builder setAddress(String address) { e.address = address; return this; }
        public Builder setData(byte[] data) { e.data = data; return this; }
        public Builder setPackLength(int length) { e.packLength = length; return this; }
        public Builder setDelay(long delay) { e.delay = delay; return this; }
        public EntityData build() { return e; }
    }
}
