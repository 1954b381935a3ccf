package defPackage;

import android.content.Context;

import app.sdk.init.StringResourceIds;
import app.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleTextProvider extends Lambda<String> implements Function1<Context, String> {

    public static final TitleTextProvider INSTANCE = new TitleTextProvider();

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.titleId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqADofEhscCA86Gg0KCj4DFB42CwQHBkA="));
        return string;
    }

    public TitleTextProvider() {
        super(1);
    }
}
