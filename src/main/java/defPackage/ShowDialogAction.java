package defPackage;

import android.content.Context;

import app.core.di.lookup.DeviceInfoProvider;
import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowDialogAction extends Lambda implements Function1 {
    public static final ShowDialogAction INSTANCE = new ShowDialogAction();

    public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        WebPageActivity.Launcher.launchDefault(WebPageActivity.launcher, context, DeviceInfoProvider.INSTANCE.get().getDeviceKey(context), false, 4, (Object) null);
    }

    public ShowDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((Context) obj);
        return Unit.INSTANCE;
    }
}
