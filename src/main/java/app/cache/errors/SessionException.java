package app.cache.errors;

public class SessionException extends Exception {

    public SessionException(String message) {
        super(message);
    }
}
