package defPackage;

import android.content.Context;

import runtime.Unit;
import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;
import app.core.di.lookup.VersionInfo;

public final class OpenHelpAction extends LambdaBase implements BooleanConsumer {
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
        Preconditions.checkParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        CollabManager.Launcher.open(CollabManager.launcher, context, VersionInfo.Companion.getInstance().getHelpLink(context), false, 4, null);
    }
}
