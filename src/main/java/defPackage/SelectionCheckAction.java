package defPackage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.SettingsRowBinding;

public final class SelectionCheckAction extends Lambda implements Function1 {

    public final SettingsRowBinding binding;

    public SelectionCheckAction(SettingsRowBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object object) {
        setSwitchChecked((Boolean) object);
        return Unit.INSTANCE;
    }

    public final void setSwitchChecked(boolean value) {
        binding.toggle.setChecked(value);
    }
}
