package vendor.processes.android.lister.models;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** A running process named after an app package. */
public final class PackageRef {
    public final int pid;
    public final String name;

    public PackageRef(int pid, String name) {
        this.pid = pid;
        this.name = name;
    }

    /** The package of the process; a process name like "pkg:service" belongs to "pkg". */
    public PackageInfo getPackageInfo(Context context, int flags) throws PackageManager.NameNotFoundException {
        int colon = name.indexOf(':');
        return context.getPackageManager().getPackageInfo(colon > 0 ? name.substring(0, colon) : name, flags);
    }
}
