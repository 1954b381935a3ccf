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
    public abstract T createBinding(LayoutInflater inflater);

    //ViewBinding实例创建完成回调, 在这里做一些初始化操作
    public abstract void initView(T binding, Bundle savedInstanceState);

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
