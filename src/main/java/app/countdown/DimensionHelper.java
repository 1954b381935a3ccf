package app.countdown;

import android.content.Context;

import app.StringDecoder;
import app.base.base.util.DimenIds;

public class DimensionHelper {

    public static int getDimension(Context ctx) {
        int priority = ctx.getResources().getDimensionPixelSize(DimenIds.defaultDimen);
        int fallback = ctx.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        // a resource found by name wins over the bundled default
        return fallback > 0 ? ctx.getResources().getDimensionPixelSize(fallback) : priority;
    }
}
