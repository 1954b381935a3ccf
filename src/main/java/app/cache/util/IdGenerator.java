package app.cache.util;

import android.content.Context;

import app.net.info.NetworkUtils;
import app.core.device.util.Hashes;
import app.StringDecoder;

public class IdGenerator {

    public static String generateId(Context context) {
        return Hashes.sha256(StringDecoder.decode("") + System.currentTimeMillis());
    }

    public static int getNetworkId(Context context) {
        return NetworkUtils.getNetworkType(context);
    }

}
