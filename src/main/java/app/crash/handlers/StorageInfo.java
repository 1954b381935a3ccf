package app.crash.handlers;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import crash.CrashHandler;
import crash.CrashInfo;
import app.StringDecoder;

import java.io.File;

public class StorageInfo extends CrashHandler {

    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(StringDecoder.decode(""));
    }

    public static String getSdTotalSpace() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? stat.getBlockSizeLong() : stat.getBlockSize();
            long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? stat.getBlockCountLong() : stat.getBlockCount();
            return formatSize(totalBlocks * blockSize);
        }
        return null;
    }

    public static String getSdFreeSpace() {
        if (isExternalStorageMounted()) {
            File file = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(file.getPath());
            long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? stat.getBlockSizeLong() : stat.getBlockSize();
            long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                    ? stat.getAvailableBlocksLong() : stat.getAvailableBlocks();
            return formatSize(availableBlocks * blockSize);
        }
        return null;
    }

    public static String getDataTotalSpace() {
        File file = Environment.getDataDirectory();
        StatFs stat = new StatFs(file.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? stat.getBlockSizeLong() : stat.getBlockSize();
        long totalBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? stat.getBlockCountLong() : stat.getBlockCount();
        return formatSize(totalBlocks * blockSize);
    }

    public static String getDataFreeSpace() {
        File file = Environment.getDataDirectory();
        StatFs stat = new StatFs(file.getPath());
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? stat.getBlockSizeLong() : stat.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                ? stat.getAvailableBlocksLong() : stat.getAvailableBlocks();
        return formatSize(availableBlocks * blockSize);
    }

    public static String formatSize(long size) {
        String suffix = null;

        if (size >= 1024) {
            suffix = StringDecoder.decode("");
            size /= 1024;
            if (size >= 1024) {
                suffix = StringDecoder.decode("");
                size /= 1024;
            }
        }

        StringBuilder resultBuffer = new StringBuilder(Long.toString(size));

        if (suffix != null) {
            resultBuffer.append(suffix);
        }

        return resultBuffer.toString();
    }

    @Override
    public void onCrash(CrashInfo info, Thread thread, Throwable throwable) {
        CrashInfo.Report report = info.getReport();
        report.put(StringDecoder.decode(""), getDataFreeSpace());
        report.put(StringDecoder.decode(""), getDataTotalSpace());
        report.put(StringDecoder.decode(""), getSdFreeSpace());
        report.put(StringDecoder.decode(""), getSdTotalSpace());
    }

}
