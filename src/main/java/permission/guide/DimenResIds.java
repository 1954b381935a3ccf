/*
 * Holds the default dimension resource id that PermissionConfig.Builder starts its dimenRes field
 * with.
 */
package permission.guide;

public final class DimenResIds {
    public static final int defaultDimen;

    static {
        defaultDimen = 2131165895;
    }
}
