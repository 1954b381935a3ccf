package app.sdk.init;

import android.content.Context;
import android.widget.TextView;

import runtime.Unit;
import runtime.platform.internal.LambdaBase;
import runtime.platform.internal.Preconditions;
import runtime.platform.function.BooleanConsumer;

import ui.text.span.builder.FileUtils;
import Icons.core.style.GuideStrings;
import app.sdk.core.util.StringDecoder;

/**
 * Writes the styled title string into a text view.
 */
public final class TitleStyler extends LambdaBase implements BooleanConsumer {

    public static final TitleStyler INSTANCE = new TitleStyler();

    public TitleStyler() {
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
        Preconditions.require(textView, StringDecoder.decode("FwkdFTgcFSg="));
        Context context = textView.getContext();

        FileUtils styled = FileUtils.of(textView);
        styled.setText(context.getString(StringResourceIds.TITLE));
        styled.setTypeface(GuideStrings.typeface(context, MiscResourceIds.FONT_REGULAR));
        // Size 14, the same as ButtonStyler; ItemStyler uses 13 for every segment.
        styled.setSize(14, true);

        styled.resetStyle();
        // commit runs after every setter, so any added styling call must go above it.
        styled.commit();
    }
}
