package app.ext.common.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

public abstract class ViewBindingFragment<T extends ViewBinding> extends LazyFragment {

    public T binding;

    //创建ViewBinding实例
    @NonNull
    public T createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    // subclasses create their binding under either name
    public T inflateBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException("no binding: override createBinding/inflateBinding");
    }

    //ViewBinding实例创建完成回调, 在这里做一些初始化操作
    public void onBindingCreated(@NonNull T binding, @Nullable Bundle savedInstanceState) {
        // subclasses take the created binding under one of these names
        onViewCreated(binding, savedInstanceState);
        onViewReady(binding, savedInstanceState);
    }

    public void onViewCreated(@NonNull T binding, @Nullable Bundle savedInstanceState) {
    }

    public void onViewReady(@NonNull T binding, @Nullable Bundle savedInstanceState) {
    }

    public T requireBinding() {
        return Objects.requireNonNull(binding);
    }

    public T getBinding() {
        return requireBinding();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindingCreated(requireBinding(), savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
