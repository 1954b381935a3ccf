package defPackage;

import android.content.Context;

import runtime.Unit;
import runtime.jvm.internal.LambdaBase;
import runtime.jvm.internal.Preconditions;
import runtime.jvm.functions.BooleanConsumer;

import com.app.main.util.StringDecoder;
import app.core.di.lookup.DeviceInfoProvider;

public final class OpenFeedbackAction extends LambdaBase implements BooleanConsumer {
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
        Preconditions.checkParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        CollabManager.Launcher.open(CollabManager.launcher, context, DeviceInfoProvider.Companion.getInstance().getFeedbackLink(context), false, 4, null);
    }
}
