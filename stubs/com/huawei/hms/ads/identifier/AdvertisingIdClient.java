// Stand-in for Huawei HMS advertising id (com.huawei.hms.ads.identifier, not served). It answers
// from the emulated system: on a Huawei/Honor build the id and limit flag the vendor keeps in the
// global settings "pps_oaid" and "pps_track_limit"; elsewhere HMS is absent and the call fails.
package com.huawei.hms.ads.identifier;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;
import java.util.Locale;

public final class AdvertisingIdClient {

    public static final class Info {
        private final String id;
        private final boolean limited;

        public Info(String id, boolean limited) {
            this.id = id;
            this.limited = limited;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limited;
        }
    }

    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        if (!maker.contains("huawei") && !maker.contains("honor")) {
            throw new IOException("HMS Core not found");
        }
        String id = Settings.Global.getString(context.getContentResolver(), "pps_oaid");
        if (id == null) {
            throw new IOException("advertising id unavailable");
        }
        boolean limited = "true".equals(Settings.Global.getString(context.getContentResolver(), "pps_track_limit"));
        return new Info(id, limited);
    }
}
