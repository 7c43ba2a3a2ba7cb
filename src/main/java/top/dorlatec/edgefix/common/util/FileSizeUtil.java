package top.dorlatec.edgefix.common.util;

import java.io.File;

/**
 * File sizes in bytes and their conversion to other units.
 */
public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or the summed size of a folder's contents; 0 when it does not exist.
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * Converts a byte count to the unit given by sizeType (1 B, 2 KB, 3 MB, 4 GB), rounded to two
     * decimals.
     */
    public static double FormetFileSize(long fileSize, int sizeType) {
        double value;
        switch (sizeType) {
            case SIZETYPE_KB:
                value = fileSize / 1024d;
                break;
            case SIZETYPE_MB:
                value = fileSize / 1048576d;
                break;
            case SIZETYPE_GB:
                value = fileSize / 1073741824d;
                break;
            default:
                value = fileSize;
                break;
        }
        return Math.round(value * 100) / 100d;
    }
}
