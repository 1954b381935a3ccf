package app.main.core.ui;

/** String resources of the web pages. */
public final class Strings {
    public static final int loading = trade.cleanup.matrices.R.string.start_loading;
    // date parts of the package list rows
    public static final int yearSuffix = app.R.string.files_year_suffix;
    public static final int monthSuffix = app.R.string.files_month_suffix;
    public static final int daySuffix = app.R.string.files_day_suffix;
    public static final int noDate = app.R.string.files_no_date;
}
