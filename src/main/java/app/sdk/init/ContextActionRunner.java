package app.sdk.init;

import android.content.Context;

import app.StringDecoder;
import app.core.di.lookup.DeviceInfoProvider;
import defPackage.WebPageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextActionRunner extends Lambda implements Function1 {
    public static final ContextActionRunner INSTANCE = new ContextActionRunner();

    public ContextActionRunner() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        execute((Context) obj);
        return Unit.INSTANCE;
    }

    public final void execute(Context it) {
        Intrinsics.checkNotNullParameter(it, StringDecoder.decode("AAMLFQsNBA=="));
        WebPageActivity.Launcher.launchDefault(WebPageActivity.launcher, it, DeviceInfoProvider.INSTANCE.get().getDeviceId(it), false, 4, null);
    }
}
