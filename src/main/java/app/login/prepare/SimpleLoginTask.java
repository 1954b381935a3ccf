package app.login.prepare;

import app.login.callback.ContextProvider;

/** Login type 3: signs in with the code the caller hands in. */
public class SimpleLoginTask extends LoginTask {
    public SimpleLoginTask(ContextProvider contextProvider, int type) {
        super(contextProvider, type);
    }
}
