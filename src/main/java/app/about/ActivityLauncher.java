package app.about;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.MainActivity;

import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Starts the {@link TabStyleProvider} activity, adding {@link Intent#FLAG_ACTIVITY_NEW_TASK}
 * when the given context is not an activity.
 * The optional {@code configure} callback can adjust the intent before it is started.
 */
public final class ActivityLauncher {
    public static void launch(Context context, Function1<? super Intent, Unit> configure) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intent intent = new Intent(context, defPackage.MainActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (configure != null) {
            configure.invoke(intent);
        }
        context.startActivity(intent);
    }
}
