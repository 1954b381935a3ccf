package app.permission2;

/**
 * Where a special-access jump ended up: the app's own permission page, the general settings
 * screen, the window manager check, or nowhere yet.
 */
public enum ActionTargets {
    TO_ERROR,
    TO_PERMISSION_INFO,
    TO_SETTING,
    TO_WINDOW_MANAGER
}
