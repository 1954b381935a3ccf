package defPackage;

import android.content.Context;

import app.sdk.init.StringResourceIds;
import app.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleTextProvider extends Lambda<String> implements Function1<Context, String> {
    public static final SubtitleTextProvider INSTANCE = new SubtitleTextProvider();

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.subtitleId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqBSwIEysTDhEAFg4JCxVH"));
        return string;
    }

    public SubtitleTextProvider() {
        super(1);
    }
}
