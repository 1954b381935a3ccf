package defPackage;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.sdk.init.StringResourceIds;

public final class NameLabelProvider extends Lambda<String> implements Function1<Context, String> {
    public static final NameLabelProvider INSTANCE = new NameLabelProvider();

    public NameLabelProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.nameLabel);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqES8dPgIXGxAMHA1F"));
        return string;
    }
}
