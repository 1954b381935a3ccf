package core.widget.config;

/**
 * The sign-in widget's set-up: the app registers its callback; init() builds the widget for the
 * app's build and tells the callback how it went.
 */
public final class WidgetConfig {
    private static Callback callback;
    private static Callback.AuthWidget widget;

    public static synchronized void register(Callback cb) {
        callback = cb;
    }

    public static synchronized void init() {
        if (callback == null || widget != null) {
            return;
        }
        Callback.AuthWidget built = new Callback.AuthWidget(callback.getBuild());
        try {
            built.check();
        } catch (RuntimeException e) {
            callback.onFailure(built, e);
            return;
        }
        widget = built;
        callback.onSuccess(built);
    }

    public static synchronized Callback.AuthWidget getWidget() {
        return widget;
    }

    public interface Callback {
        void onSuccess(AuthWidget widget);

        void onFailure(AuthWidget widget, Throwable e);

        String getBuild();

        /** The widget for one build of the app. */
        final class AuthWidget {
            public final String build;

            public AuthWidget(String build) {
                this.build = build;
            }

            void check() {
                if (build == null) {
                    throw new IllegalStateException("no build");
                }
            }
        }
    }
}
