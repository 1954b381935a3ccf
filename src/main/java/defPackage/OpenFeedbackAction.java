package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.core.di.lookup.DeviceInfoProvider;

public final class OpenFeedbackAction extends Lambda implements Function1 {
    public static final OpenFeedbackAction INSTANCE = new OpenFeedbackAction();

    public OpenFeedbackAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        execute((Context) context);
        return Unit.INSTANCE;
    }

    public final void execute(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        WebPageActivity.Launcher.launchDefault(WebPageActivity.launcher, context, DeviceInfoProvider.Companion.getInstance().getFeedbackLink(context), false, 4, null);
    }
}
