package app.core.base.resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrivacyAgreedAction implements Function1<Boolean, Unit> {

    public static final PrivacyAgreedAction INSTANCE = new PrivacyAgreedAction();

    public PrivacyAgreedAction() {
    }

    @Override
    public Unit invoke(Boolean dynamicObj) {
        register(dynamicObj);
        return Unit.INSTANCE;
    }

    public final void register(boolean serviceRegistry) {

    }
}
