package app.cleaner.core.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ext.common.widget.ViewBindingActivity;

/** Binding activity of the cleaner screens: the content view is created from the binding, then handed over. */
public abstract class BaseBindingActivity<T extends ViewBinding> extends ViewBindingActivity<T> {
    @Override
    public void initView(T binding, Bundle savedInstanceState) {
        super.initView(binding, savedInstanceState);
        onContentViewCreated(binding, savedInstanceState);
    }

    public void onContentViewCreated(T binding, Bundle savedInstanceState) {
    }
}
