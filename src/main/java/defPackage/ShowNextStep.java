package defPackage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.apps.TitledIcon;
import app.ui.binding5.AnimatedImageBinding;

// Shows the item after the current one, or runs onDone once the last item was shown
public final class ShowNextStep extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final List<TitledIcon> items;
    public final Function0<Unit> onDone;

    public final SplashActivity2 activity;
    public final AnimatedImageBinding binding;

    public ShowNextStep(int i,
                        List<TitledIcon> list,
                        Function0<Unit> onDone,
                        SplashActivity2 activity,
                        AnimatedImageBinding binding) {
        super(0);
        this.index = i;
        this.items = list;
        this.onDone = onDone;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        if (index != items.size() - 1) {
            SplashActivity2.showItemAt(activity, binding, index + 1, items, onDone);
        } else {
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
