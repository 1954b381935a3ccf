/*
 * Holds one usage record and converts lists of them to and from a single text value. Records are
 * joined with '_'. Each record is written as its times joined by ':', then ';', the last time,
 * '-', and the count.
 */
package app.battery.job;

import android.text.TextUtils;

import java.util.ArrayList;

public class UsageRecord {
    /**
     * 上次记录时间
     */
    public long lastTime;
    /**
     * 记录次数
     */
    public int count;
    public ArrayList<Long> times = new ArrayList<Long>();

    /**
     * Example: a record with times [100, 200], last time 200 and count 3, followed by a record
     * with time 300 and count 1, gives "100:200;200-3_300;300-1".
     */
    public static String serialize(ArrayList<UsageRecord> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append("_");
            }
            UsageRecord item = list.get(i);
            for (int j = 0; j < item.times.size(); j++) {
                if (j != 0) {
                    sb.append(":");
                }
                sb.append(item.times.get(j));
            }
            sb.append(";");
            sb.append(item.lastTime);
            sb.append("-");
            sb.append(item.count);
        }
        return sb.toString();
    }

    public static ArrayList<UsageRecord> parse(String str) {
        ArrayList<UsageRecord> list = new ArrayList<UsageRecord>();
        if (TextUtils.isEmpty(str)) {
            return list;
        }
        String[] items = str.split("_");
        try {
            for (String itemStr : items) {
                UsageRecord item = new UsageRecord();
                String[] counts = itemStr.split("-");
                // An item whose '-' or ';' split does not give two parts is still added, with the
                // unparsed fields left at their defaults.
                if (counts.length == 2) {
                    item.count = Integer.parseInt(counts[1]);
                    String[] durations = counts[0].split(";");
                    if (durations.length == 2) {
                        item.lastTime = Long.parseLong(durations[1]);
                        for (String str2 : durations[0].split(":")) {
                            item.times.add(Long.parseLong(str2));
                        }
                    }
                }
                // An item is added only after all its numbers parse. An exception ends the loop,
                // keeping the earlier items and dropping this one and all later ones.
                list.add(item);
            }
        } catch (Exception e) {
        }
        return list;
    }

    /**
     * 添加时间
     */
    public void addTime(long time) {
        times.add(time);
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getCount() {
        return count;
    }

    public ArrayList<Long> getTimes() {
        return times;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    /**
     * 次数+1
     */
    public void incrementCount() {
        count += 1;
    }

}
