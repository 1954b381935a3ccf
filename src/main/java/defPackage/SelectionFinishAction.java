package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

public final class SelectionFinishAction extends Lambda implements Function0 {

    public final SelectionActivity2 activity;

    public SelectionFinishAction(SelectionActivity2 activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        AppCompatDialog dialog = activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

        activity.finish();
    }
}
