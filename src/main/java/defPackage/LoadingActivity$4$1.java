package defPackage;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.di.lookup.transfer.TransferRequest;

public final class LoadingActivity$4$1 extends Lambda implements Function0 {
    public final LoadingActivity activity;
    public final QMUIRoundLinearLayout roundLayout;
    public final TransferRequest transferRequest;

    @Override
    public Object invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
        LoadingActivity loadingActivity = this.activity;
        QMUIRoundLinearLayout layout = this.roundLayout;
        Intrinsics.checkNotNullExpressionValue(layout, "");
        LoadingActivity.addRowAt(loadingActivity, layout, 2, new LoadingActivity$4$1$1(this.activity, this.transferRequest));
    }

    public LoadingActivity$4$1(LoadingActivity loadingActivity, QMUIRoundLinearLayout layout, TransferRequest transferRequest) {
        super(0);
        this.activity = loadingActivity;
        this.roundLayout = layout;
        this.transferRequest = transferRequest;
    }

}
