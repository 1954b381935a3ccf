package app.apps;

/** How the app lists classify an installed package. */
public enum AppKind {
    SYSTEM,
    KNOWN,
    USER
}
