/*
 * Looks up the caption string resource for an Android context and returns it. The shared INSTANCE
 * is a one-argument Kotlin function object, usable wherever a Context-to-String function is
 * expected.
 */
package app.sdk.init;

import android.content.Context;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;

/**
 * Returns the caption string for a context.
 */
public final class CaptionTextProvider extends Lambda<String> implements Function1<Context, String> {

    public static final CaptionTextProvider INSTANCE = new CaptionTextProvider();

    public CaptionTextProvider() {
        super(1);
    }

    @Override
    public final String invoke(Context context) {
        // A null context fails here with an exception before the lookup; the message text is
        // decoded by StringDecoder.
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        String value = context.getString(StringResourceIds.CAPTION);
        // Asserts the looked-up string is not null before it is returned.
        Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode("AAMLFQsNBHEKBAAhHREMHQREN08dAQI2AwZaEQQ8FRIKCAgIABAvLBkTKwEMFxEaDQsWPhwcFzcZPhYbDgUMHwYzBg0LFB4ACQQHEUA="));
        return value;
    }
}
