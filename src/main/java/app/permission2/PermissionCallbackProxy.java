/*
 * Forms a chain of permission callbacks. Each method forwards its arguments unchanged to the
 * delegate and does nothing when the delegate is null. A subclass can therefore override only the
 * events it handles and pass the rest along.
 */
package app.permission2;

import android.app.Activity;

public class PermissionCallbackProxy {

    /**
     * Next proxy in the chain; it is public and mutable, so it can be replaced after construction.
     */
    public PermissionCallbackProxy delegate;

    /**
     * A proxy built this way ends the chain, so its events are dropped unless a subclass overrides
     * them.
     */
    public PermissionCallbackProxy() {
        this(null);
    }

    public PermissionCallbackProxy(PermissionCallbackProxy callback) {
        this.delegate = callback;
    }

    public void onResult(String permission, boolean granted) {
        if (delegate != null) {
            delegate.onResult(permission, granted);
        }
    }

    public void onDenied(String name) {
        if (delegate != null) {
            delegate.onDenied(name);
        }
    }

    public void onRationale(Activity activity, String name) {
        if (delegate != null) {
            delegate.onRationale(activity, name);
        }
    }

    public void onComplete(boolean interruption, String... permissions) {
        if (delegate != null) {
            delegate.onComplete(interruption, permissions);
        }
    }

    /**
     * Called once when a request is over, with the names still not granted.
     */
    public void onResult(boolean allGranted, String... permissions) {
        if (delegate != null) {
            delegate.onResult(allGranted, permissions);
        }
    }

    public void onPermissionResult(boolean allGranted, String... permissions) {
        if (delegate != null) {
            delegate.onPermissionResult(allGranted, permissions);
        }
    }

    /**
     * A special permission's settings screen was opened from the activity.
     */
    public void onPermissionGuide(Activity activity, String name) {
        if (delegate != null) {
            delegate.onPermissionGuide(activity, name);
        }
    }
}
