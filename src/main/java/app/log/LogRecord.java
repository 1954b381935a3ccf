/*
 * Holds the fields of one log event and formats them as a single comma-separated line. The line
 * starts with the current time to the millisecond. Device id, OAID and event name are cut to their
 * first 20 characters, and the other fields are written as given.
 */
package app.log;

import java.util.Calendar;
import java.text.SimpleDateFormat;

import app.oaid.core.file.StringChecks;

public final class LogRecord
{
    public String appId;
    public String appVersion;
    public String osVersion;
    public String channel;
    public String deviceId;
    public String oaid;
    public String eventName;

    public LogRecord(String appId, String appVersion, String osVersion, String channel, String deviceId, String oaid, String eventName)
    {
        this.appId = appId;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.channel = channel;
        this.deviceId = deviceId;
        this.oaid = oaid;
        this.eventName = eventName;
    }

    @Override
    public final String toString()
    {
        // The timestamp is taken when toString runs, not when the record is built, so two calls
        // give different prefixes. The pattern yields 17 digits: year, month, day, hour, minute,
        // second, millisecond.
        SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer buffer = new StringBuffer(ft.format(Calendar.getInstance().getTime()));
        buffer.append("," + this.appId);
        buffer.append("," + this.appVersion);
        buffer.append("," + this.osVersion);
        buffer.append("," + this.channel);
        // Blank values and values shorter than 20 characters are appended whole. A 25-character id
        // keeps only characters 0 to 19.
        if (StringChecks.isBlank(this.deviceId) || this.deviceId.length() < 20)
            buffer.append("," + this.deviceId);
        else
            buffer.append("," + this.deviceId.substring(0, 20));
        if (StringChecks.isBlank(this.oaid) || this.oaid.length() < 20)
            buffer.append("," + this.oaid);
        else
            buffer.append("," + this.oaid.substring(0, 20));
        if (StringChecks.isBlank(this.eventName) || this.eventName.length() < 20)
            buffer.append("," + this.eventName);
        else
            buffer.append("," + this.eventName.substring(0, 20));
        return buffer.toString();
    }

}
