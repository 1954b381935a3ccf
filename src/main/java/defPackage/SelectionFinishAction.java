package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import u938u926.u938u928u92bu938u92bu941u917.u932u938u938.u938u926_2;

public final class SelectionFinishAction extends Lambda implements Function0 {

    public final SelectionActivity2 activity;

    public SelectionFinishAction(SelectionActivity2 activity) {
        this.activity = activity;
        super(0);
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        u938u926_2 dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.finish();
    }
}
