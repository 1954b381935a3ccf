package app.clean.ui.junk;

import defPackage.CleanupActivity;

import java.util.Objects;

import app.ext.common.widget.ViewBindingFragment;
import app.ui.state.ValueHolder;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.ScanType;

public abstract class AbstractDataFragment<T extends androidx.viewbinding.ViewBinding> extends ViewBindingFragment<T> {

    public ScanType scanType;

    public final void setScanType(ScanType scanType) {
        this.scanType = scanType;
    }

    public final ArrangerHolder getArrangerHolder() {
        final ValueHolder objectState = ((CleanupActivity) getActivity()).getValueHolder();
        if (Objects.equals(objectState == null ? null : objectState.isFlag(), true)
                && objectState.getValue() instanceof ArrangerHolder) {
            return (ArrangerHolder) objectState.getValue();
        }
        return null;
    }

    public final ScanType getScanType() {
        return scanType;
    }
}
