package defPackage;

import android.content.Context;

import app.core.di.lookup.AppFeatures;
import app.StringDecoder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenAboutUsAction extends Lambda implements Function1 {
    public static final OpenAboutUsAction INSTANCE = new OpenAboutUsAction();

    public final void onClick(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("AAMLFQsNBA=="));
        AppFeatures.INSTANCE.get().startAboutUsActivity(context);
    }

    public OpenAboutUsAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        onClick((Context) obj);
        return Unit.INSTANCE;
    }
}
