package base.permission.request;

/**
 * The activity that asks the system for a PermissionRequester's permissions in the host process.
 */
public final class ScanType {
    public static Class<?> getActivityClass() {
        return PermissionActivity.class;
    }
}
