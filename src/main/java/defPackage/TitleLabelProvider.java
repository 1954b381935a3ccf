package defPackage;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.sdk.init.StringResourceIds;

public final class TitleLabelProvider extends Lambda<String> implements Function1<Context, String> {
    public static final TitleLabelProvider INSTANCE = new TitleLabelProvider();

    public TitleLabelProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.titleLabel);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqET0CFAAtHBAAWg=="));
        return string;
    }
}
