package app.imageloader;

/** Builds the notices that a risk check shows (none is built unless a check supplies one). */
public interface NotificationProvider {
}
