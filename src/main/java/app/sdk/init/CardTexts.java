/*
 * Holds singleton Function1 objects that give the titles and bodies of the mine tab's third to
 * eighth cards, each resolving a fixed string resource against the Context it is called with. One
 * more singleton sets the sixth row's label through SpanUtils at a fixed size.
 */
package app.sdk.init;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The texts of the mine tab's cards that have no provider of their own: each reads its string resource. */
public final class CardTexts {
    /**
     * Only a holder for the nested classes; never instantiated.
     */
    private CardTexts() {
    }

    /**
     * The base shared by all twelve card texts; each subclass only passes its resource id.
     */
    public static class CardText extends Lambda<String> implements Function1<Context, String> {
        /**
         * Kept as an id and resolved at each call, so the string follows the locale of the given
         * context.
         */
        private final int resId;

        CardText(int resId) {
            // The 1 is the function's arity, as Kotlin's Lambda base expects.
            super(1);
            this.resId = resId;
        }

        @Override
        public final String invoke(Context context) {
            // getString throws Resources.NotFoundException if the id has no string in the given
            // context.
            return context.getString(resId);
        }
    }

    public static final class ThirdCardTitle extends CardText {
        /**
         * Each INSTANCE is created once when its class loads, and the constructors are
         * package-private, so callers share these singletons.
         */
        public static final ThirdCardTitle INSTANCE = new ThirdCardTitle();
        ThirdCardTitle() { super(StringResourceIds.thirdCardTitle); }
    }

    public static final class ThirdCardBody extends CardText {
        public static final ThirdCardBody INSTANCE = new ThirdCardBody();
        ThirdCardBody() { super(StringResourceIds.thirdCardBody); }
    }

    public static final class FourthCardTitle extends CardText {
        public static final FourthCardTitle INSTANCE = new FourthCardTitle();
        FourthCardTitle() { super(StringResourceIds.fourthCardTitle); }
    }

    public static final class FourthCardBody extends CardText {
        public static final FourthCardBody INSTANCE = new FourthCardBody();
        FourthCardBody() { super(StringResourceIds.fourthCardBody); }
    }

    public static final class FifthCardTitle extends CardText {
        public static final FifthCardTitle INSTANCE = new FifthCardTitle();
        FifthCardTitle() { super(StringResourceIds.fifthCardTitle); }
    }

    public static final class FifthCardBody extends CardText {
        public static final FifthCardBody INSTANCE = new FifthCardBody();
        FifthCardBody() { super(StringResourceIds.fifthCardBody); }
    }

    public static final class SixthCardTitle extends CardText {
        public static final SixthCardTitle INSTANCE = new SixthCardTitle();
        SixthCardTitle() { super(StringResourceIds.sixthCardTitle); }
    }

    public static final class SixthCardBody extends CardText {
        public static final SixthCardBody INSTANCE = new SixthCardBody();
        SixthCardBody() { super(StringResourceIds.sixthCardBody); }
    }

    public static final class SeventhCardTitle extends CardText {
        public static final SeventhCardTitle INSTANCE = new SeventhCardTitle();
        SeventhCardTitle() { super(StringResourceIds.seventhCardTitle); }
    }

    public static final class SeventhCardBody extends CardText {
        public static final SeventhCardBody INSTANCE = new SeventhCardBody();
        SeventhCardBody() { super(StringResourceIds.seventhCardBody); }
    }

    public static final class EighthCardTitle extends CardText {
        public static final EighthCardTitle INSTANCE = new EighthCardTitle();
        EighthCardTitle() { super(StringResourceIds.eighthCardTitle); }
    }

    public static final class EighthCardBody extends CardText {
        public static final EighthCardBody INSTANCE = new EighthCardBody();
        EighthCardBody() { super(StringResourceIds.eighthCardBody); }
    }

    /** The sixth row's label: its string at the rows' size. */
    public static final class SixthRowLabel extends Lambda<kotlin.Unit> implements Function1<android.widget.TextView, kotlin.Unit> {
        public static final SixthRowLabel INSTANCE = new SixthRowLabel();

        SixthRowLabel() {
            super(1);
        }

        @Override
        public kotlin.Unit invoke(android.widget.TextView textView) {
            // The true argument of setFontSize selects sp units, so the label is 14sp and scales
            // with the user's font setting; create() applies the built text to the TextView.
            com.blankj.utilcode.util.SpanUtils.with(textView)
                    .append(textView.getContext().getString(StringResourceIds.sixthRowLabel))
                    .setFontSize(14, true)
                    .create();
            return kotlin.Unit.INSTANCE;
        }
    }
}
