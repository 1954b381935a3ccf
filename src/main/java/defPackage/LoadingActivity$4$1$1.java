package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.core.di.lookup.transfer.TransferRequest;

public final class LoadingActivity$4$1$1 extends Lambda implements Function0 {
    public final LoadingActivity activity;
    public final TransferRequest transferRequest;

    public LoadingActivity$4$1$1(LoadingActivity loadingActivity, TransferRequest transferRequest) {
        super(0);
        this.activity = loadingActivity;
        this.transferRequest = transferRequest;
    }

    @Override
    public Object invoke() {
        invokeInner();
        return Unit.INSTANCE;
    }

    public final void invokeInner() {
        if (this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        this.activity.finish();
        SplashActivity2.Companion.start(this.activity, this.transferRequest);
    }

}
