package app.base.core.scan7;

/** Default resources of the app lists. */
public final class DialogDefaults {
    /** Icon shown for an app whose own icon cannot be loaded. */
    public static final int FALLBACK = android.R.drawable.sym_def_app_icon;
}
