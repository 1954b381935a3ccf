package defPackage;

import android.content.Context;

import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;
import app.sdk.init.StringResourceIds;

public final class NameLabelProvider extends LambdaBase<String> implements BooleanConsumer<Context, String> {
    public static final NameLabelProvider INSTANCE = new NameLabelProvider();

    public NameLabelProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Preconditions.checkParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.nameLabel);
        Preconditions.checkValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqES8dPgIXGxAMHA1F"));
        return string;
    }
}
