package defPackage;

import android.content.Context;

import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;
import app.sdk.init.StringResourceIds;

public final class SummaryLabelProvider extends LambdaBase<String> implements BooleanConsumer<Context, String> {
    public static final SummaryLabelProvider INSTANCE = new SummaryLabelProvider();

    public SummaryLabelProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        Preconditions.checkParameter(context, StringDecoder.decode("Chg="));
        String string = context.getString(StringResourceIds.summaryLabel);
        Preconditions.checkValue(string, StringDecoder.decode("ChhLBgsBIysfCBoVQTFLABceDA8JWxMyMhEVGw0ODB0GMxYVHCoDOhkVHRwOEDocExgMDgAqAC0EFxUREDwVHA8FBhhH"));
        return string;
    }
}
