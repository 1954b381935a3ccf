package app.net.cache;

public class LoadException extends Exception {
    public int code;

    public LoadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
