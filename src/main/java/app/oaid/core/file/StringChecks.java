package app.oaid.core.file;

/**
 * Blank checks for the log and id records.
 */
public final class StringChecks {

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** True when the text holds something other than whitespace. */
    public static boolean check(String s) {
        return !isBlank(s);
    }
}
