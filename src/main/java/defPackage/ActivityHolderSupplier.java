package defPackage;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.StringDecoder;

/**
 * Supplies the default {@link ViewModelProvider.Factory} of the given {@link ComponentActivity}.
 */
public final class ActivityHolderSupplier extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    /** Source activity instance. */
    public final ComponentActivity activity;

    /**
     * Creates a supplier for the given {@code activity}.
     */
    public ActivityHolderSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Returns the activity's default view model factory.
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, StringDecoder.decode("BwkDABsZBAkEBAM/BgcAHzMeChcHERUtKwAXBgYRHA=="));
        return factory;
    }
}
