package app.res;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import defPackage.DuplicateCleanerActivity;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.core.di.lookup.ContextAttacher;

public final class ActivityLauncher implements ContextAttacher {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public ActivityLauncher() {
    }

    @Override
    public void attach(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

        Intent intent = new Intent(context, DuplicateCleanerActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
