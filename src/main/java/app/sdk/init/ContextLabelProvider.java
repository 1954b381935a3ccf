package app.sdk.init;

import android.content.Context;

import app.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextLabelProvider extends Lambda<String> implements Function1<Context, String> {
    public static final ContextLabelProvider INSTANCE = new ContextLabelProvider();

    public ContextLabelProvider() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final String invoke(Context it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("AAMLFQsNBA=="));
        String string = it.getString(StringResourceIds.messageId);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPhAHGQ8MEAIYAAcHGRUADg0REwc8ERoXAABI"));
        return string;
    }
}
