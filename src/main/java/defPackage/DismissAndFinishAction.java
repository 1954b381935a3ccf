package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.ui.dialog.LoadingDialog;

public final class DismissAndFinishAction extends Lambda implements Function0 {
    public final SelectActivity activity;

    @Override
    public Object invoke() {
        this.dismissAndFinish();
        return Unit.INSTANCE;
    }

    public final void dismissAndFinish() {
        LoadingDialog dialog = this.activity.getLoadingDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        this.activity.finish();
    }

    public DismissAndFinishAction(SelectActivity selectActivity) {
        super(0);
        this.activity = selectActivity;
    }
}
