package app.sdk.init;

import android.view.View;

import app.core.di.lookup.SessionTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The mine tab's button shown to a user without VIP: the VIP module opens its purchase flow (the speed result screen while its shown-flag is unset). */
public final class ActionButtonClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final ActionButtonClick INSTANCE = new ActionButtonClick();

    public ActionButtonClick() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        SessionTracker.Companion.getInstance().stop(view.getContext(), 0, null);
        return Unit.INSTANCE;
    }
}
