package app.ext.common.widget.util;

import android.content.Context;
import android.os.Build;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtils {
    public static final DimensionUtils INSTANCE = new DimensionUtils();

    public final boolean isAtLeastR() {
        return Build.VERSION.SDK_INT >= 30;
    }

    public final int dp2px(Context context, float dp) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    public final int px2dp(Context context, float px) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        return (int) ((px / context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
