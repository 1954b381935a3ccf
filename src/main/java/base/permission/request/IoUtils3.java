/*
 * Gives PermissionRequester two helpers. One reads a permission's three-way state from the system
 * and from PermissionPrefs. The other finds the target's methods that carry a given annotation
 * whose value equals the request code, and calls them with reflection, passing the permissions or
 * the next step when a method takes one parameter.
 */
package base.permission.request;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import app.permission2.PermissionPrefs;

/**
 * Helpers of PermissionRequester: calls a target's annotated methods and reads a permission's state.
 */
public final class IoUtils3 {

    /**
     * 0 granted; 1 refused for good (asked before and the system shows no rationale any more);
     * -1 refused but may be asked.
     */
    public static int getPermissionState(Context context, String permission) {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return PackageManager.PERMISSION_GRANTED;
        }
        // isApplied reads the mark that PermissionActivity sets after each request. A context that
        // is not an Activity never counts as showing a rationale, so once the permission has been
        // asked it reads as 1.
        if (PermissionPrefs.isApplied(context, permission)
                && !(context instanceof Activity && ((Activity) context).shouldShowRequestPermissionRationale(permission))) {
            return 1;
        }
        return -1;
    }

    // The process the permission host runs in: requests from it go through the request activity.
    public static String getHostPackage() {
        // Application.getProcessName requires API level 28 or higher.
        return Application.getProcessName();
    }

    public static void invokeAnnotated(Object target, int requestCode, Class<? extends Annotation> annotation, String[] permissions) {
        // The cast keeps the array as one argument, so Method.invoke does not spread it as varargs
        // across parameters.
        invoke(target, requestCode, annotation, (Object) permissions);
    }

    public static void invokeAnnotatedCallback(Object target, int requestCode, Class<? extends Annotation> annotation, SelectableAdapter next) {
        invoke(target, requestCode, annotation, next);
    }

    public static void invoke(Object target, int requestCode, Class<? extends Annotation> annotation, Object argument) {
        if (target == null) {
            return;
        }
        // getDeclaredMethods sees only methods declared on the target's own class, not inherited
        // ones. Every matching method is called, so two methods with the same code both run.
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation found = method.getAnnotation(annotation);
            if (found == null || requestCode(found) != requestCode) {
                continue;
            }
            try {
                method.setAccessible(true);
                // A one-parameter method gets the argument and any other gets none. A parameter
                // type that does not fit throws, and the exception is only printed.
                if (method.getParameterTypes().length == 1) {
                    method.invoke(target, argument);
                } else {
                    method.invoke(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int requestCode(Annotation annotation) {
        try {
            // Reads the annotation's value element. A missing element or a non-integer value gives
            // 0, so such methods match only request code 0.
            return (Integer) annotation.annotationType().getMethod("value").invoke(annotation);
        } catch (Exception e) {
            return 0;
        }
    }
}
