package app.ext.common.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity基类
 * 已经完成ViewBinding的初始化
 * 并且设置了ContentView
 */
public abstract class ViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;

    //创建ViewBinding实例
    public T createBinding(LayoutInflater inflater) {
        return inflateBinding(inflater);
    }

    // subclasses create their binding under one of these names
    public T inflateBinding(LayoutInflater inflater) {
        return inflate(inflater);
    }

    public T inflate(LayoutInflater inflater) {
        throw new IllegalStateException("no binding: override createBinding/inflateBinding/inflate");
    }

    //ViewBinding实例创建完成回调, 在这里做一些初始化操作
    public void initView(T binding, Bundle savedInstanceState) {
        // subclasses take the created binding under one of these names
        onBindingCreated(binding, savedInstanceState);
        onViewCreated(binding, savedInstanceState);
        onViewReady(binding, savedInstanceState);
        onBindingReady(binding, savedInstanceState);
        onViewBound(binding, savedInstanceState);
        onCreateBound(binding, savedInstanceState);
        onCreate(binding, savedInstanceState);
        onBind(binding, savedInstanceState);
        setupBinding(binding, savedInstanceState);
        bindView(binding, savedInstanceState);
        initViews(binding, savedInstanceState);
    }

    public void onBindingCreated(T binding, Bundle savedInstanceState) {
    }

    public void onViewCreated(T binding, Bundle savedInstanceState) {
    }

    public void onViewReady(T binding, Bundle savedInstanceState) {
    }

    public void onBindingReady(T binding, Bundle savedInstanceState) {
    }

    public void onViewBound(T binding, Bundle savedInstanceState) {
    }

    public void onCreateBound(T binding, Bundle savedInstanceState) {
    }

    public void onCreate(T binding, Bundle savedInstanceState) {
    }

    public void onBind(T binding, Bundle savedInstanceState) {
    }

    public void setupBinding(T binding, Bundle savedInstanceState) {
    }

    public void bindView(T binding, Bundle savedInstanceState) {
    }

    public void initViews(T binding, Bundle savedInstanceState) {
    }

    public void onBeforeCreate(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        binding = createBinding(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);
        initView(binding, savedInstanceState);
    }

    public T getBinding() {
        return Objects.requireNonNull(binding);
    }
}
