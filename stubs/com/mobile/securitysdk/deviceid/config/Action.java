// Stand-in for the device-id security SDK's configuration (com.mobile.securitysdk, not served):
// the gateway address the host app configures; empty until it does.
package com.mobile.securitysdk.deviceid.config;

public final class Action {
    public static volatile String gatewayUrl = "";
}
