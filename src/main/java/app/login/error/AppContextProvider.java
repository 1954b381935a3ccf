package app.login.error;

/** A login type this account SDK cannot run; carries the type as its code. */
public class AppContextProvider extends Exception {
    public final int code;

    public AppContextProvider(int code, String message) {
        super(message);
        this.code = code;
    }
}
