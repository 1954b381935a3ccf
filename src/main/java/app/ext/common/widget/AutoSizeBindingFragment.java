package app.ext.common.widget;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class AutoSizeBindingFragment<T extends ViewBinding> extends ViewBindingFragment<T> implements RegistrantProvider, CustomAdapt {

    @Override
    public void onBindingCreated(@NonNull T binding, @Nullable Bundle savedInstanceState) {
        super.onBindingCreated(binding, savedInstanceState);
        if (isStatusBarInsetEnabled())
            StatusBarInset.apply(binding);
    }

    public boolean isStatusBarInsetEnabled() {
        return true;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 360F;
    }
}
