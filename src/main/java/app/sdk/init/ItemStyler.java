/*
 * Builds two lines of styled text in a text view through SpanUtils. Each line holds two decoded
 * string segments, the first coloured with the regular font colour resource and the second with
 * the bold one, all at 13 sp. The shared INSTANCE acts as a one-argument Kotlin callback returning
 * Unit.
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
 * Writes two lines of alternating regular and bold text into a text view.
 */
public final class ItemStyler extends Lambda implements Function1 {

    public static final ItemStyler INSTANCE = new ItemStyler();

    public ItemStyler() {
        super(1);
    }

    @Override
    public Object invoke(Object targetObject) {
        // Any argument that is not a TextView throws ClassCastException here.
        apply((TextView) targetObject);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, StringDecoder.decode("FwkdFTgcFSg="));
        Context context = textView.getContext();

        SpanUtils styled = SpanUtils.with(textView);
        // Setters after an append style only that segment, so colour and size are repeated for
        // every segment.
        styled.append(StringDecoder.decode("hsrnh/L8mcjDiNbqht/pm8zbgvrak/76heDgldrY"));
        styled.setForegroundColor(ContextCompat.getColor(context, MiscResourceIds.FONT_REGULAR));

        styled.setFontSize(13, true);
        styled.append(StringDecoder.decode("hvDNhtTKlfHPh+j/"));
        styled.setForegroundColor(ContextCompat.getColor(context, MiscResourceIds.FONT_BOLD));
        styled.setFontSize(13, true);

        // Ends the first line, so the next two segments form the second line.
        styled.appendLine();

        styled.append(StringDecoder.decode("hsjhhv7zmd/yhM7Uj/jRltzHit3i"));
        styled.setForegroundColor(ContextCompat.getColor(context, MiscResourceIds.FONT_REGULAR));
        styled.setFontSize(13, true);

        styled.append(StringDecoder.decode("hfvFiPL1mN75hsfJj/fKl9j0gM/z"));
        styled.setForegroundColor(ContextCompat.getColor(context, MiscResourceIds.FONT_BOLD));
        styled.setFontSize(13, true);

        // Writes the assembled spans into the text view bound by with().
        styled.create();
    }
}
