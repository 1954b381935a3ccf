package guide.content.strings;

import android.content.Context;

import theme.style.common.defaults.DefaultGuide;

/**
 * Content of the permission guide for an app: its context (texts are read from its resources)
 * and the guide's look.
 */
public final class GuideStrings {

    public final Context context;
    public final DefaultGuide style;

    public GuideStrings(Context context, DefaultGuide style) {
        this.context = context;
        this.style = style;
    }

    public static GuideStrings create(Context context, DefaultGuide style) {
        return new GuideStrings(context, style);
    }
}
