package defPackage;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.scan.cache.ScanSdk;
import app.alias.item.CleanItem;

public final class SelectionAction extends Lambda implements Function0 {

    public final ArrayList<CleanItem> list;

    public final SelectionActivity2 activity;

    public final Function0<Unit> onDone;

    public SelectionAction(ArrayList<CleanItem> list, SelectionActivity2 activity, Function0<Unit> onDone) {
        super(0);
        this.list = list;
        this.activity = activity;
        this.onDone = onDone;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        ScanSdk.INSTANCE.clean(list, new SelectionCallback(activity, onDone));
    }
}
