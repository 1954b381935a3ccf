package app.clean.jobs;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackListFactory extends Lambda<List<CleanCallback>> implements Function0<List<CleanCallback>> {
    public static final CallbackListFactory INSTANCE = new CallbackListFactory();

    public CallbackListFactory() {
        super(0);
    }

    @Override
    public final List<CleanCallback> invoke() {
        return new ArrayList<>();
    }
}
