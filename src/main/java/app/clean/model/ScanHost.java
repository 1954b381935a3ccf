/*
 * Supplies an app id, its display text and its scan settings.
 */
package app.clean.model;

public interface ScanHost {
    String getAppId();
    Displayable getDisplayable();
    ScanConfig getScanConfig();
}
