/*
 * Looks up one string resource for an Android context and returns it. The shared INSTANCE is a
 * one-argument Kotlin function object, so it can be passed anywhere a Context-to-String function
 * is expected.
 */
package app.sdk.init;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

/**
 * Returns the body string for a context.
 */
public final class BodyTextProvider extends Lambda<String> implements Function1<Context, String> {

    public static final BodyTextProvider INSTANCE = new BodyTextProvider();

    public BodyTextProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        // A null context fails here with an exception before any resource lookup; the message text
        // comes from StringDecoder.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        String value = context.getString(StringResourceIds.BODY);
        // Asserts that the looked-up string is not null before returning it.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPgUDNgAJFgICOgULBhN2"));
        return value;
    }
}
