package com.tools.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** Base of the toolbox screens: creates the view binding, shows it and hands it to the screen. */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    private T binding;

    public abstract T createBinding(LayoutInflater inflater);

    public abstract void onBindingCreated(T binding, Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        onBindingCreated(binding, savedInstanceState);
    }

    public final T getBinding() {
        return binding;
    }
}
