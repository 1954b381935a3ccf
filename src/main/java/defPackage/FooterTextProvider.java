package defPackage;

import android.content.Context;

import app.sdk.init.StringResourceIds;
import app.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FooterTextProvider extends Lambda<String> implements Function1<Context, String> {
    public static final FooterTextProvider INSTANCE = new FooterTextProvider();

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.footerTextId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqBDcEExAtGQIXBxozDA8IGi8yDA8dFAwQEVo="));
        return string;
    }

    public FooterTextProvider() {
        super(1);
    }
}
