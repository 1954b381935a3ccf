package app.sdk.init;

import android.content.Intent;
import android.view.View;

import defPackage.GoodsPurchaseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The mine tab's button shown to a user without VIP: opens the purchase screen. */
public final class ActionButtonClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final ActionButtonClick INSTANCE = new ActionButtonClick();

    public ActionButtonClick() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        view.getContext().startActivity(new Intent(view.getContext(), GoodsPurchaseActivity.class));
        return Unit.INSTANCE;
    }
}
