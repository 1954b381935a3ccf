/*
 * Contract for components that can be turned on or off.
 */
package app.providers;

public interface Switchable {
    /**
     * Passing false disables the component; true enables it.
     */
    void setEnabled(boolean enabled);
}
