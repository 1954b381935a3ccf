package defPackage;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.sdk.init.StringResourceIds;

public final class SummaryLabelProvider extends Lambda<String> implements Function1<Context, String> {
    public static final SummaryLabelProvider INSTANCE = new SummaryLabelProvider();

    public SummaryLabelProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.summaryLabel);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqAC0EFxUREDwVHA8FBhhH"));
        return string;
    }
}
