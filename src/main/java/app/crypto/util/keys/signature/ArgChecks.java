package app.crypto.util.keys.signature;

public class ArgChecks {

    public static void checkNotNull(Object argument, String argumentName) {
        if (argument == null) {
            throw new IllegalArgumentException(argumentName);
        }
    }
}
