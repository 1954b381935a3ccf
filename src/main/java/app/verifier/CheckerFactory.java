package app.verifier;

/**
 * Checker generator.
 */
public class CheckerFactory {

    /**
     * Create Checker
     *
     * @return Checker instance
     */
    public static Checker create() {
        return new AllowListChecker();
    }
}
