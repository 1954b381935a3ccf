package defPackage;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.core.di.lookup.VersionInfo;

public final class OpenHelpAction extends Lambda implements Function1 {
    public static final OpenHelpAction INSTANCE = new OpenHelpAction();

    public OpenHelpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object context) {
        execute((Context) context);
        return Unit.INSTANCE;
    }

    public final void execute(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        WebPageActivity.Launcher.launchDefault(WebPageActivity.launcher, context, VersionInfo.Companion.getInstance().getHelpLink(context), false, 4, null);
    }
}
