package app.sdk.plugin.res;

import android.content.Context;

import app.sdk.plugin.lookup.ContextInitializerService;
import defPackage.VideoCleanActivity;

public final class ContextInitializer implements ContextInitializerService {
    public static final ContextInitializer INSTANCE = new ContextInitializer();

    @Override
    public void initialize(Context context) {
        VideoCleanActivity.Companion.start(context);
    }
}
