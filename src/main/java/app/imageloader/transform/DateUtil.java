package app.imageloader.transform;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.StringDecoder;

public class DateUtil {
    /**
     * 将毫秒时间戳格式化为日期字符串
     */
    public static String format(long ms) {
        Date date = new Date(ms);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        return sdf.format(date);
    }
}
