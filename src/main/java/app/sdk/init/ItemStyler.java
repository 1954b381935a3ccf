package app.sdk.init;

import android.content.Context;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import ui.text.span.builder.FileUtils;
import androidx.core.content.res.ResourcesCompat;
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
        // A non-TextView argument fails this cast with ClassCastException; null passes the cast
        // and is rejected by require in apply.
        apply((TextView) targetObject);
        return Unit.INSTANCE;
    }

    public final void apply(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, StringDecoder.decode("FwkdFTgcFSg="));
        Context context = textView.getContext();

        FileUtils styled = FileUtils.of(textView);
        // First line: a regular segment followed by a bold segment, all at size 13, one below the
        // 14 used by TitleStyler.
        styled.setText(StringDecoder.decode("hsrnh/L8mcjDiNbqht/pm8zbgvrak/76heDgldrY"));
        styled.setTypeface(ResourcesCompat.getFont(context, MiscResourceIds.FONT_REGULAR));
        styled.resetStyle();

        styled.setSize(13, true);
        styled.setText(StringDecoder.decode("hvDNhtTKlfHPh+j/"));
        styled.setTypeface(ResourcesCompat.getFont(context, MiscResourceIds.FONT_BOLD));
        styled.resetStyle();
        styled.setSize(13, true);

        // clear sits between the two regular/bold pairs that the class comment calls two lines.
        styled.clear();

        // Second line repeats the pattern: regular, then bold, both at size 13.
        styled.setText(StringDecoder.decode("hsjhhv7zmd/yhM7Uj/jRltzHit3i"));
        styled.setTypeface(ResourcesCompat.getFont(context, MiscResourceIds.FONT_REGULAR));
        styled.resetStyle();
        styled.setSize(13, true);

        styled.setText(StringDecoder.decode("hfvFiPL1mN75hsfJj/fKl9j0gM/z"));
        styled.setTypeface(ResourcesCompat.getFont(context, MiscResourceIds.FONT_BOLD));
        styled.resetStyle();
        styled.setSize(13, true);

        // commit is called once, only after both lines are built.
        styled.commit();
    }
}
