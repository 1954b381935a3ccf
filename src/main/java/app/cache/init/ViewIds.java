package app.cache.init;

public final class ViewIds {
    public static final int cleanButton = 2131230860;
    public static final int scanButton = 2131231672;
    public static final int listView = 2131231400;
    public static final int progressBar = 2131231740;
    public static final int emptyView = 2131231509;
    public static final int titleView = 2131230857;
    public static final int checkBox = 2131231132;
    public static final int recyclerView = 2131231407;
    public static final int cleanProgress = 2131231691;
    public static final int sizeText = 2131231673;
    public static final int statusText = 2131231646;
    public static final int iconView = 2131231405;
    public static final int backButton = 2131231122;
    public static final int footerView = 2131231654;
    public static final int headerView = 2131231404;
    public static final int rootView = 2131230877;
}
