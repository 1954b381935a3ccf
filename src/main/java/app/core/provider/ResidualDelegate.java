/*
 * Declares a single action that takes no arguments and returns nothing.
 */
package app.core.provider;

public interface ResidualDelegate {
    void execute();
}
