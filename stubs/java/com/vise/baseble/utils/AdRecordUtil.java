// Stand-in for the ViseBle library (not served): splits a BLE advertisement into its records
// (length, type, data) and reads a record's data as text.
package com.vise.baseble.utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdRecordUtil {
    public static class AdRecord {
        public final int type;
        public final byte[] data;

        AdRecord(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    public static List<AdRecord> parseScanRecordAsList(byte[] scanRecord) {
        List<AdRecord> records = new ArrayList<>();
        if (scanRecord == null) return records;
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + length >= scanRecord.length) break;
            records.add(new AdRecord(scanRecord[i + 1] & 0xFF, Arrays.copyOfRange(scanRecord, i + 2, i + 1 + length)));
            i += length + 1;
        }
        return records;
    }

    public static String getRecordDataAsString(AdRecord record) {
        return new String(record.data, StandardCharsets.UTF_8);
    }
}
