// Stand-in for the device-id security SDK (com.mobile.securitysdk, not served): the supplier
// interface its vendor OAID providers implement.
package com.mobile.securitysdk.deviceid.api;

import android.content.Context;

public interface IdSupplier2 {
    String getOaid(Context context);
}
