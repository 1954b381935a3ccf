package app.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Asks for the storage permissions the cleaning needs, then runs onGranted or onDenied. */
public final class PermissionHelper {
    public static final PermissionHelper Companion = new PermissionHelper();
    static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public void request(FragmentActivity activity, Function0<Unit> onGranted, Function0<Unit> onDenied) {
        boolean granted = true;
        for (String permission : STORAGE) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            onGranted.invoke();
            return;
        }
        RequestFragment request = new RequestFragment();
        request.onGranted = onGranted;
        request.onDenied = onDenied;
        activity.getSupportFragmentManager().beginTransaction().add(request, "permission-request").commitNow();
        request.requestPermissions(STORAGE, 1);
    }

    /** Receives the answer of the system's permission dialog. */
    public static final class RequestFragment extends Fragment {
        Function0<Unit> onGranted;
        Function0<Unit> onDenied;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (granted) {
                onGranted.invoke();
            } else {
                onDenied.invoke();
            }
        }
    }
}
