/*
 * Names the SDK's states, each with a fixed numeric code and a short English description;
 * UNDEFINED uses code 0.
 */
package app.clean.scan;

public enum SdkStatus {
    UNDEFINED(0, "undefined"),
    SDK_NOT_INIT(1001, "sdk not init"),
    SDK_SCANNING(1002, "sdk is scanning"),
    SDK_CLEANING(1003, "sdk is cleaning");

    public final int code;
    public final String desc;

    SdkStatus(int code, String msg) {
        this.code = code;
        this.desc = msg;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
