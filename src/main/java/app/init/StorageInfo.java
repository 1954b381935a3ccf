package app.init;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import app.StringDecoder;

public class StorageInfo {

    /**
     * 获取以百分比显示的可用存储空间占比
     * @return 可用百分比字符串
     */
    public static String getAvailablePercent(){
        //数据目录所在分区
        File pathFile = Environment.getDataDirectory();
        String path = pathFile.getPath();
        StatFs statFs = new StatFs(path);
        long totalBlocks = statFs.getBlockCountLong();  //块的总数量
        //可用空间
        long availableBlocks = statFs.getAvailableBlocksLong();//可用块的数量
        long blockSize= statFs.getBlockSizeLong();
        BigDecimal available = new BigDecimal(Double.toString(availableBlocks * blockSize));    //可用空间大小，单位byte
        BigDecimal total = new BigDecimal(Double.toString(totalBlocks * blockSize));   //全部的空间大小，单位byte
        //可用空间所占总空间百分比
        BigDecimal res = available.divide(total, 2, BigDecimal.ROUND_HALF_UP);
        double resPercent = res.doubleValue() * 100;

        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        String resStr = df.format(resPercent);
        return resStr;
    }

    public static String formatSize(long dataSizeByte){
        DecimalFormat df = new DecimalFormat(StringDecoder.decode(""));
        long part = 1024*1024*1024;
        if(dataSizeByte / part >= 1) return df.format((double) dataSizeByte / part) + StringDecoder.decode("");
        part = 1024*1024;
        if(dataSizeByte / part >= 1) return df.format((double) dataSizeByte / part) + StringDecoder.decode("");
        part = 1024;
        if(dataSizeByte / part >= 1) return  df.format((double) dataSizeByte / part) + StringDecoder.decode("");
        return dataSizeByte + StringDecoder.decode("");
    }

    public static String getTotalSizeUnit() {
        File pathFile = Environment.getDataDirectory();
        String path = pathFile.getPath();
        StatFs statFs = new StatFs(path);
        long blockSize=statFs.getBlockSizeLong();
        long totalBlocks=statFs.getBlockCountLong();//Number of blocks in system in which the space is used
        long totlaSizeByte= totalBlocks*blockSize;
        long[] kb = new long[11];
        kb[0] = 2L * 1024 * 1024 * 1024;
        kb[1] = 4L * 1024 * 1024 * 1024;
        kb[2] = 8L * 1024 * 1024 * 1024;
        kb[3] = 16L * 1024 * 1024 * 1024;
        kb[4] = 32L * 1024 * 1024 * 1024;
        kb[5] = 64L * 1024 * 1024 * 1024;
        kb[6] = 128L * 1024 * 1024 * 1024;
        kb[7] = 256L * 1024 * 1024 * 1024;
        kb[8] = 512L * 1024 * 1024 * 1024;
        kb[9] = 1024L * 1024 * 1024 * 1024;
        kb[10] = 2048L * 1024 * 1024 * 1024;
        String[] resUnit = new String[]{StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")};
        int index = 0;
        //取不小于总空间的最小档位
        for(; index<10; ++index) {
            if( totlaSizeByte <= kb[index] ) break;
            if(index == 11) --index;
        }
        return resUnit[index];
    }

    public static String getAvailableSizeText() {
        File pathFile = Environment.getDataDirectory();
        String path = pathFile.getPath();
        StatFs statFs = new StatFs(path);
        long totalBlocks = statFs.getBlockCountLong();  //块的总数量
        //可用空间
        long availableBlocks = statFs.getAvailableBlocksLong();//可用块的数量
        long blockSize= statFs.getBlockSizeLong();
        long totlaSizeByte= availableBlocks*blockSize;
        String resAvailableSizeText = formatSize(totlaSizeByte);
        return resAvailableSizeText;
    }
}
