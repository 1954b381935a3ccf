package app.core.common.about;

import androidx.viewbinding.ViewBinding;

import app.ext.common.widget.ViewBindingActivity;

import hooks.core.widget.StartHooks;

public abstract class BaseTabFragment<T extends ViewBinding> extends ViewBindingActivity<T> {

    @Override
    public void onStart() {
        super.onStart();
        StartHooks.prepare();
        StartHooks.apply();
    }
}
