package app.dialog3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

import app.ext.common.widget.ViewBindingActivity;
import app.StringDecoder;

import app.permission2.PermissionCallbackProxy;
import permission.guide.PermissionManager;

public abstract class ActivityLauncher<T extends ViewBinding> extends ViewBindingActivity<T> {

    // Callback handed over to the activity started by Launcher
    public static final AtomicReference<DialogCallback> pendingCallback = new AtomicReference<>();

    public static final Launcher instance = new Launcher((DefaultConstructorMarker) null);

    public static final AtomicReference getPendingCallback() {
        return pendingCallback;
    }

    public final void checkPermission(DialogCallback callback) {
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        String permission = StringDecoder.decode(Build.VERSION.SDK_INT >= 30 ? "" : "");
        PermissionManager.request(this, new PermissionCallbackProxy() {

            @Override
            public void onResult(boolean allGranted, String... permissions) {
                Intrinsics.checkNotNullParameter(permissions, StringDecoder.decode(""));
                super.onResult(allGranted, Arrays.copyOf(permissions, permissions.length));

                if (PermissionManager.hasPermission(ActivityLauncher.this, StringDecoder.decode(""))) {
                    callback.onConfirm();
                } else {
                    callback.onCancel();
                }
            }
        }, permission);
    }

    public final void confirmPending() {
        DialogCallback current = pendingCallback.getAndSet(null);
        if (current != null) {
            current.onConfirm();
        }
    }

    public final void dismissPending() {
        DialogCallback current = pendingCallback.getAndSet(null);
        if (current != null) {
            current.onCancel();
        }
    }

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context, Class<? extends ActivityLauncher<?>> cls, DialogCallback callback) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(cls, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));

            getPendingCallback().set(callback);
            
            Intent intent = new Intent(context, cls);
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }
}
