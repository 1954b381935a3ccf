package vendor.processes.android.lister;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import vendor.processes.android.lister.models.PackageRef;

/** Lists the running app processes from /proc (process id and command line). */
public final class ProcessList {
    public static List<PackageRef> get() {
        List<PackageRef> list = new ArrayList<>();
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) {
            return list;
        }
        for (File dir : dirs) {
            int pid;
            try {
                pid = Integer.parseInt(dir.getName());
            } catch (NumberFormatException e) {
                continue;
            }
            try {
                String cmdline = new String(Files.readAllBytes(new File(dir, "cmdline").toPath()), StandardCharsets.UTF_8);
                int end = cmdline.indexOf('\0');
                String name = (end >= 0 ? cmdline.substring(0, end) : cmdline).trim();
                // app processes are named after their package (a dotted name, no path)
                if (name.contains(".") && !name.startsWith("/")) {
                    list.add(new PackageRef(pid, name));
                }
            } catch (Exception e) {
                // the process ended or is not readable
            }
        }
        return list;
    }
}
