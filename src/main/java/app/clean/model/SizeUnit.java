package app.clean.model;

/**
 * Read by ScanConfig.Builder.setLargeFileSize, which converts with 1024-based factors (1 MB =
 * 1048576 bytes).
 */
public enum SizeUnit {
    BYTE, KB, MB, GB;

    /** The unit's symbol, as shown after a size. */
    public String getName() {
        return this == BYTE ? "B" : name();
    }

    public String getText() {
        return getName();
    }

    public String getSuffix() {
        return getName();
    }
}
