package app.auth.verify;

import app.login.callback.LoginSupport;

/** The login support the app hands the account SDK: the SDK's own defaults. */
public final class DefaultAuthListener extends LoginSupport {
}
