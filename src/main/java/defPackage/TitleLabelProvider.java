package defPackage;

import android.content.Context;

import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;
import app.sdk.init.StringResourceIds;

public final class TitleLabelProvider extends LambdaBase<String> implements BooleanConsumer<Context, String> {
    public static final TitleLabelProvider INSTANCE = new TitleLabelProvider();

    public TitleLabelProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Preconditions.checkParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.titleLabel);
        Preconditions.checkValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqET0CFAAtHBAAWg=="));
        return string;
    }
}
