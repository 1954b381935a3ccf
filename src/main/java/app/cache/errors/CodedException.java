package app.cache.errors;

public class CodedException extends Exception {

    public CodedException(int code, String message) {
        super(message);
    }
}
