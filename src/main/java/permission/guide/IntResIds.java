/*
 * Colour resource ids that PermissionConfig resolves when no background or text colour is set.
 */
package permission.guide;

public final class IntResIds {
    public static final int backgroundColor;
    public static final int textColor;
    public static final int accentColor;

    static {
        backgroundColor = 2131034604;
        textColor = 2131034605;
        accentColor = 2131034603;
    }
}
