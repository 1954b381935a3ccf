package defPackage;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tools.app.codec.StringCodec;

public final class PageClickHandler extends Lambda implements Function1 {
    public final MenuActivity $activity;
    public final int $position;

    public PageClickHandler(MenuActivity menuActivity, int i) {
        super(1);
        this.$activity = menuActivity;
        this.$position = i;
    }

    @Override
    public Object invoke(Object obj) {
        onClick((View) obj);
        return Unit.INSTANCE;
    }

    public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it,
                StringCodec.decode("Chg="));
        MenuActivity.MenuItem menuItem =
                (MenuActivity.MenuItem) MenuActivity.pagesOf(this.$activity).get(this.$position);
        menuItem.getAction().invoke();
    }
}
