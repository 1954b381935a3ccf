package app.ext.common.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.toolkit.ui.window.WindowUtil;

public final class StatusBarInset {

    public static final <T extends ViewBinding> void apply(@NonNull T viewBinding) {
        View root = viewBinding.getRoot();
        root.setPadding(root.getPaddingLeft()
                , root.getPaddingTop() + WindowUtil.getStatusBarHeight(root.getContext())
                , root.getPaddingRight()
                , root.getPaddingBottom());
    }
}
