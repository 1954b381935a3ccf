/*
 * Permission results whose isSupported is fixed to false for subclasses.
 */
package app.permission2;

public abstract class BasePermissionChecker extends PermissionActionResult {

    @Override
    public final boolean isSupported() {
        return false;
    }
}
