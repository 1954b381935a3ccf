package app.sdk.init;

public final class DialogIds
{
    public static final int iconId = 2131165691;
    public static final int titleId = 2131165690;
    public static final int text2Id = 2131165693;
    public static final int copyTextId = 2131165695;
    public static final int buttonId = 2131165697;
    public static final int dividerId = 2131165698;
    public static final int closeIconId = 2131165699;
    public static final int text1Id = 2131165694;
   	public static final int padding = 2131165696;
    public static final int rootId = 2131165692;
}
