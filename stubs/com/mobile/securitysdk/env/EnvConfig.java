// Stand-in for the device-id security SDK's environment switch (com.mobile.securitysdk, not
// served): the SDK runs against its test gateway only when the host app turns debug on.
package com.mobile.securitysdk.env;

public final class EnvConfig {
    public static volatile boolean debug;

    public static boolean isDebug() {
        return debug;
    }
}
