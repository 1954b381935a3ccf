/*
 * Response settings held as strings. isFlagSet, getUid and check turn missing or raw values into
 * defaults or result codes.
 */
package device.id.model;

import app.oaid.core.file.StringChecks;

public class ExtendedResponse extends Settings2 {
    public String serial;
    public String flag;
    public String version;
    public String model;
    public String uid;
    public String token;
    public String appId;
    public String secret;

    public boolean isFlagSet() {
        // Only the exact string "1" counts. A null flag or any other value gives false.
        return "1".equals(this.flag);
    }

    public String mode = "";

    public String getUid() {
        if (uid == null) {
            // A missing uid reads as "0".
            return "0";
        } else {
            return uid;
        }
    }

    /**
     * Maps the enabled state, the token and the status to a result code (1, 2 or 3).
     */
    public int check() {
        // When enabled, the result is 2 if StringChecks.check accepts the token and 1 otherwise.
        // When disabled, status APPKEY_ERROR gives 3 and anything else gives 2.
        if (enabled) {
            if (StringChecks.check(this.token)) {
                return 2;
            }
            return 1;
        } else {
            if ("APPKEY_ERROR".equals(this.status)) {
                return 3;
            }
            return 2;
        }
    }
}
