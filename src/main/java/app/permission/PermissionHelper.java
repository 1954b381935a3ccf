package app.permission;

/** The agreement page's name for the storage-access requester of this package (IoUtils3.Requester). */
public final class PermissionHelper {
    public static final IoUtils3.Requester Companion = IoUtils3.INSTANCE;
}
