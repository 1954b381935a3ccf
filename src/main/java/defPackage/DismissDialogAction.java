package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissDialogAction extends Lambda implements Function0 {
    public final ItemSelectActivity this$0;

    public DismissDialogAction(ItemSelectActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public Object invoke() {
        dismissAndFinish();
        return Unit.INSTANCE;
    }

    public final void dismissAndFinish() {
        app.ui.dialog.LoadingDialog it = this.this$0.getLoadingDialog();
        if (it != null) {
            it.dismiss();
        }
        this.this$0.finish();
    }
}
