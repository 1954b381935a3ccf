/*
 * Holds one device-identity record as public fields with accessors: the OAID, the device id, the
 * OAID version, the SDK user id and a timestamp. String fields start as empty strings rather than
 * null, and time starts at 0. DeviceIdProvider reads the user id from this record.
 */
package app.device2;

public class ReportInfo {


    /* 手机的OAID */
    public String oaid = "";

    /* 手机的device_id */
    public String deviceId = "";

    /* oaid的version */
    public String version = "";

    /* OAID SDK对应的ID */
    public String userId = "";

    /* timestamp */
    public long time = 0L;

    public void setDuration(long duration) {

    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getVersion() {
        return version;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * DeviceIdProvider checks this value with ScanType.isInvalid, and an invalid value makes it
     * return its placeholder id instead.
     */
    public String getUserId() {
        return userId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
