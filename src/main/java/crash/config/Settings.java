package crash.config;

import app.verifier.Checker;

/**
 * Crash-handler settings: whether crashes are checked against the allow list, and the checker.
 */
public interface Settings {

    boolean isCheckEnabled();

    Checker getChecker();
}
