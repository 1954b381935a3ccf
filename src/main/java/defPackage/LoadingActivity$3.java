package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadingActivity$3 implements AvatarView.StateChangedListener {
    public final Function0<Unit> action;

    public LoadingActivity$3(Function0<Unit> function) {
        this.action = function;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onFinished() {
        this.action.invoke();
    }

}
