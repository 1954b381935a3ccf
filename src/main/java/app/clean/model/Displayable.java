/*
 * Declares the four text fields an item exposes for display.
 */
package app.clean.model;

public interface Displayable {
    String getTitle();
    String getSubtitle();
    String getIcon();
    String getSummary();
}
