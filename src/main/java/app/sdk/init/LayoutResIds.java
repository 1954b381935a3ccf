package app.sdk.init;

public final class LayoutResIds
{
    public static final int dialogLayout = 2131755813;
}
