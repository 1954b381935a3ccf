package app.auth.verify;

/** The one-click login's listener: logs a failure; a signed-in account starts the post-login work. */
public final class LoginLogListener extends LoginResultListener {
    public LoginLogListener() {
        super(null);
    }
}
