package app.ui.util2;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.StringDecoder;

public class TextFormats {


    public static String formatDate(long time){
        Date d = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(""));
        String date = sdf.format(d);
        return date;
    }

    public static String format(long size) {
        return formatSize(size);
    }

    public static String formatSize(long size) {
        String value;
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        long gb = size / 1073741824L;
        long mb = size / 1048576;
        long kb = size / 1024L;
        if (gb >= 1) {
            value = decimalFormat.format(gb) + StringDecoder.decode("");
        } else if (mb >= 1) {
            value = decimalFormat.format(mb) + StringDecoder.decode("");
        } else if (kb >= 1) {
            value = decimalFormat.format(kb) + StringDecoder.decode("");
        } else {
            value = size + StringDecoder.decode("");
        }

        return value;

    }

}
