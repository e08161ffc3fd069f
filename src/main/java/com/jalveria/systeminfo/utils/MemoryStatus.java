package com.jalveria.systeminfo.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.util.Locale;

/**
 * Storage sizes of the data directory (phone) and the external storage directory (SD card), as
 * whole MB in the form "12,345MB".
 */
public class MemoryStatus {
    public static String getTotalInternalMemorySize() {
        return formatSize(stat(Environment.getDataDirectory()).getTotalBytes());
    }

    public static String getAvailableInternalMemorySize() {
        return formatSize(stat(Environment.getDataDirectory()).getAvailableBytes());
    }

    public static String getTotalExternalMemorySize() {
        return formatSize(stat(Environment.getExternalStorageDirectory()).getTotalBytes());
    }

    public static String getAvailableExternalMemorySize() {
        return formatSize(stat(Environment.getExternalStorageDirectory()).getAvailableBytes());
    }

    /**
     * A new StatFs per call, so each value reflects the filesystem at that moment.
     */
    private static StatFs stat(File path) {
        return new StatFs(path.getPath());
    }

    private static String formatSize(long bytes) {
        // 1048576 is 2^20, and the division truncates: 1,572,864 bytes shows as 1MB. Locale.US
        // fixes the comma grouping.
        return String.format(Locale.US, "%,dMB", bytes / 1048576);
    }
}
