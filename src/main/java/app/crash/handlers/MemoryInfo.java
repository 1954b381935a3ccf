package app.crash.handlers;

import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;

import crash.CrashHandler;
import crash.CrashInfo;
import app.StringDecoder;

import java.io.File;
import java.io.IOException;

public class MemoryInfo extends CrashHandler{
    public static boolean isEmpty(String str) {
        return StringDecoder.decode("").equals(str);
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

        if (suffix != null)
            resultBuffer.append(suffix);
        return resultBuffer.toString();
    }

    public static long getAvailableStorage() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize;
        long availableBlocks;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        return availableBlocks * blockSize;
    }

    @Override
    public void onCrash(CrashInfo info, Thread thread, Throwable throwable) {
        Runtime r = Runtime.getRuntime();
        long total = r.totalMemory();
        long used = total - r.freeMemory();
        long max = r.maxMemory();
        info.getReport().put(StringDecoder.decode(""), formatSize(used));
        info.getReport().put(StringDecoder.decode(""), formatSize(max));
        try {
            long disk = getAvailableStorage();
            // Dump the heap only on OOM and with at least 100 MB to spare
            boolean dumpHprof = throwable instanceof OutOfMemoryError && disk > used + (100 * 1024 * 1024);
            if (dumpHprof) {
                Debug.dumpHprofData(info.getDumpDirectory().getFile(StringDecoder.decode("")).getAbsolutePath());
                info.putFile(StringDecoder.decode(""), CrashInfo.AppContextProvider.dumpKey);
            }
        }catch (IOException e){
            /*no-op*/
        }
    }
}
