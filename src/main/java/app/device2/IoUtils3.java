package app.device2;

import android.content.Context;

import app.oaid.sdk.core.provider.OaidProvider;

/**
 * The id report of this device: the OAID the OAID SDK hands out, which is also the SDK's user id.
 */
public final class IoUtils3 {

    public static ReportInfo getReportInfo(Context context) {
        OaidProvider provider = new OaidProvider();
        if (provider.init(context, null) != 1 || !provider.isReady()) {
            return null;
        }
        ReportInfo info = new ReportInfo();
        String oaid = provider.readId();
        info.oaid = oaid;
        info.setUserId(oaid);
        info.setTime(System.currentTimeMillis());
        return info;
    }
}
