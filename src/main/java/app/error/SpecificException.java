package app.error;

/** A misuse of the analytics API that must not pass silently (e.g. a parameter name too long). */
public class SpecificException extends IllegalArgumentException {
    public SpecificException(String message) {
        super(message);
    }
}
