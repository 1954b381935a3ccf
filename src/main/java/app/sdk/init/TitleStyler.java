/*
 * Fills a text view with the title string resource, coloured with the regular font colour resource
 * and sized at 14 sp, by building spans through SpanUtils bound to that view. The shared INSTANCE
 * serves as a one-argument Kotlin callback that returns Unit.
 */
package app.sdk.init;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.blankj.utilcode.util.SpanUtils;
import androidx.core.content.ContextCompat;
import app.StringDecoder;

/**
 * Writes the styled title string into a text view.
 */
public final class TitleStyler extends Lambda implements Function1 {

    public static final TitleStyler INSTANCE = new TitleStyler();

    public TitleStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object targetObject) {
        // The cast means any argument that is not a TextView throws ClassCastException.
        apply((TextView) targetObject);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, StringDecoder.decode("FwkdFTgcFSg="));
        Context context = textView.getContext();

        SpanUtils styled = SpanUtils.with(textView);
        styled.append(context.getString(StringResourceIds.TITLE));
        // Colour and size calls made after an append style that appended segment; the true flag
        // reads the size as sp.
        styled.setForegroundColor(ContextCompat.getColor(context, MiscResourceIds.FONT_REGULAR));
        styled.setFontSize(14, true);

        // create() writes the built text into the view bound by with().
        styled.create();
    }
}
