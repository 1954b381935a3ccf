package theme.style.common.defaults;

/**
 * The default look of the permission guide.
 */
public enum DefaultGuide {
    INSTANCE
}
