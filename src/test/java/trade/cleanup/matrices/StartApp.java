package trade.cleanup.matrices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;

import app.scan.MediaStoreIndex;
import backend.StandInBackend;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * The start command: boots the app under Robolectric from its manifest (the Application is created
 * by the runner, then the launcher activity is started and the main looper run), prints each screen
 * reached (activity, visible texts, view ids) and saves a PNG of it.
 *
 * <pre>mvn -q test -Dtest=StartApp -Dsteps="tap=agree;wait=3000;back" -Dinput=/path/to/files</pre>
 *
 * Steps, separated by ';', each done as the user or the OS would:
 * tap=ID_NAME_OR_TEXT (clicks the view with that id name, else the one showing that text),
 * back, wait=MILLISECONDS (lets that much time pass on the main looper), grant (grants the
 * permissions the screen asked for and answers its request), deny (refuses them), allow=NAME (switches a
 * special access on, as on its settings page, and comes back to the app), return (comes back from another
 * app's page unchanged). -Drefuse=NAME,NAME switches special accesses off before the start (all_files,
 * usage_stats, write_settings, overlay, notification_listener). -Dinput copies a folder's content
 * into the emulated external storage before the launcher starts; -Dapps=PKG,PKG installs those
 * packages on the emulated device (e.g. a messenger whose folders the app cleans). -Dout sets the PNG folder
 * (default target/start). Nothing here computes a result of the app.
 */
@RunWith(RobolectricTestRunner.class)
// A common phone's screen, 360x780 dp.
@Config(qualifiers = "w360dp-h780dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private File outDir;
    private int shot;

    @Test
    public void start() throws Exception {
        try {
            boot();
        } catch (RuntimeException crash) {
            // An exception thrown out of the app on the main thread: as on a device, the main
            // thread's uncaught-exception handler gets it (the process then ends).
            if (!crash.getStackTrace()[0].getClassName().equals(StartApp.class.getName())) {
                System.out.println("== uncaught exception on the main thread: " + crash);
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
                for (Intent service; (service = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                    System.out.println("== service started: " + service.getComponent());
                }
            }
            throw crash;
        }
    }

    private void boot() throws Exception {
        outDir = new File(System.getProperty("out", "target/start"));
        outDir.mkdirs();
        // A device has a primary external volume: the system's storage-manager checks read it.
        ShadowEnvironment.addExternalDir("emulated-0");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // ... and sizes for its volumes (4 GB, 1.6 GB of it free), as StatFs reports them.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 400_000, 400_000);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 400_000, 400_000);
        // The app's backends (rules, path queries, analytics, logs, config): the loopback stand-in,
        // port from -Dbackend.port (0 = a free one); the app takes its base URL from the
        // app.backend.url setting (app.net.Backend), unless -Dapp.backend.url names one already running.
        if (System.getProperty("app.backend.url") == null) {
            System.setProperty("app.backend.url", new StandInBackend(Integer.getInteger("backend.port", 0)).start().baseUrl());
        }
        String input = System.getProperty("input", "");
        if (!input.isEmpty()) {
            copyInput(new File(input), Environment.getExternalStorageDirectory());
        }
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== application: " + app.getClass().getName());
        // The system's media index, as the device's media scanner keeps it.
        MediaStoreIndex.install();
        for (String pkg : System.getProperty("apps", "").split(",")) {
            if (!pkg.trim().isEmpty()) {
                PackageInfo info = new PackageInfo();
                info.packageName = pkg.trim();
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = info.packageName;
                shadowOf(app.getPackageManager()).installPackage(info);
            }
        }
        // The battery state the system keeps as a sticky broadcast (charging off, 80 %, 31.0 degrees).
        app.sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80).putExtra(android.os.BatteryManager.EXTRA_SCALE, 100)
                .putExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 310)
                .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_DISCHARGING));
        for (String name : System.getProperty("refuse", "").split(",")) {
            if (!name.trim().isEmpty()) {
                special(name.trim(), false);
            }
        }
        launch(launcherIntent(app));
        settle();
        report("start");
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            runStep(step);
            settle();
            report(step);
        }
    }

    /** The launcher activity named in the manifest. */
    private static Intent launcherIntent(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        ResolveInfo info = found.get(0);
        return main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== starting " + cls.getName());
        if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
            stack.peek().pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        stack.push(controller);
        controller.setup();
    }

    /** Runs the main looper, starts the activities asked for and closes the finished ones. */
    private void settle() throws Exception {
        for (int round = 0; round < 20; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    System.out.println("== intent for another app (not opened): " + next);
                    continue;
                }
                launch(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> done : new ArrayList<>(stack)) {
                if (!done.get().isFinishing()) {
                    continue;
                }
                boolean wasTop = done == stack.peek();
                stack.remove(done);
                System.out.println("== finished " + done.get().getClass().getName());
                if (wasTop) {
                    done.pause();
                }
                done.stop().destroy();
                if (wasTop && !stack.isEmpty()) {
                    stack.peek().restart().start().resume();
                }
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    private void runStep(String step) throws Exception {
        System.out.println("== step: " + step);
        String name = step.contains("=") ? step.substring(0, step.indexOf('=')) : step;
        String arg = step.contains("=") ? step.substring(step.indexOf('=') + 1) : "";
        switch (name) {
            case "tap":
                View view = findView(arg);
                if (view == null) {
                    throw new IllegalStateException("no view with id name or text '" + arg + "' on this screen");
                }
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                break;
            case "back":
                Activity top = stack.peek().get();
                top.onBackPressed();
                break;
            case "wait":
                long ms = arg.isEmpty() ? 1000 : Long.parseLong(arg);
                for (long left = ms; left > 0; left -= 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(Math.min(100, left), TimeUnit.MILLISECONDS);
                    Thread.sleep(Math.min(20, left));
                }
                break;
            case "grant":
                answer(PackageManager.PERMISSION_GRANTED);
                break;
            case "deny":
                answer(PackageManager.PERMISSION_DENIED);
                break;
            case "allow":
                special(arg, true);
                // back from the settings page to the app
                stack.peek().pause().resume();
                break;
            case "return":
                stack.peek().pause().resume();
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + step);
        }
    }

    /** Switches a special access on or off on the emulated system, as on its settings page. */
    private static void special(String name, boolean on) {
        Application app = RuntimeEnvironment.getApplication();
        int uid = app.getApplicationInfo().uid;
        String op = name.equals("all_files") ? "android:manage_external_storage"
                : name.equals("usage_stats") ? "android:get_usage_stats"
                : name.equals("write_settings") ? "android:write_settings" : null;
        if (op != null) {
            shadowOf((android.app.AppOpsManager) app.getSystemService(android.content.Context.APP_OPS_SERVICE))
                    .setMode(op, uid, app.getPackageName(), on ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_IGNORED);
        } else if (name.equals("overlay")) {
            org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(on);
        } else if (name.equals("notification_listener")) {
            android.provider.Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                    on ? app.getPackageName() + "/" + app.getPackageName() + ".Listener" : "");
        } else {
            throw new IllegalArgumentException("unknown special access: " + name);
        }
        System.out.println("== special access " + name + (on ? " allowed" : " refused"));
    }

    /** Answers the screen's permission request in the system dialog: granted or refused. */
    private void answer(int result) {
        Activity top = stack.peek().get();
        ShadowActivity shadow = shadowOf(top);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request == null) {
            System.out.println("== no permission request on this screen");
            return;
        }
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        System.out.println("== " + (result == PackageManager.PERMISSION_GRANTED ? "granted " : "refused ") + String.join(", ", request.requestedPermissions));
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The windows on screen, bottom first (the activity, then its dialogs and pop-ups). */
    private static List<View> windows() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null && root.isShown()) {
                roots.add(root);
            }
        }
        // the activities' windows under their dialogs and pop-ups
        roots.sort(java.util.Comparator.comparingInt(StartApp::windowType));
        return roots;
    }

    private static int windowType(View root) {
        return root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).type : 0;
    }

    private View findView(String key) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            View byId = id != 0 ? root.findViewById(id) : null;
            if (byId != null && byId.isShown()) {
                return byId;
            }
            View byText = findText(root, key);
            if (byText != null) {
                return byText;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Prints the screen and saves its picture. */
    private void report(String after) throws IOException {
        String activity = stack.isEmpty() ? "(no activity)" : stack.peek().get().getClass().getName();
        System.out.println("== screen after '" + after + "': " + activity);
        List<View> roots = windows();
        for (View root : roots) {
            System.out.println("   window " + root.getClass().getSimpleName() + " (" + root.getWidth() + "x" + root.getHeight() + ")");
            List<String> lines = new ArrayList<>();
            describe(root, lines, "     ");
            lines.forEach(System.out::println);
        }
        if (!roots.isEmpty()) {
            File png = new File(outDir, String.format("%02d-%s.png", shot++, activity.substring(activity.lastIndexOf('.') + 1)));
            savePng(roots, png);
            System.out.println("   saved " + png.getPath());
        }
    }

    private static void describe(View view, List<String> lines, String indent) {
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId()) + " ";
            } catch (RuntimeException e) {
                id = "#" + view.getId() + " ";
            }
        }
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            lines.add(indent + id + view.getClass().getSimpleName() + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), lines, indent + "  ");
            }
        }
    }

    /** Draws the windows one over the other (dialogs centred over a dimmed screen). */
    private static void savePng(List<View> roots, File file) throws IOException {
        View base = roots.get(0);
        int width = Math.max(base.getWidth(), 1);
        int height = Math.max(base.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        base.draw(canvas);
        for (View window : roots.subList(1, roots.size())) {
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - window.getWidth()) / 2f, (height - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void copyInput(File from, File to) throws IOException {
        Path source = from.toPath();
        try (Stream<Path> paths = Files.walk(source)) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Path target = to.toPath().resolve(source.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(path, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        System.out.println("== copied " + from + " into " + to);
    }
}
