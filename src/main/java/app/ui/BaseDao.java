package app.ui;

public final class BaseDao {

    public static final int PRIMARY = 2131165290;
    public static final int SECONDARY = 2131165289;
}
