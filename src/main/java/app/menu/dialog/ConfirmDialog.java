package app.menu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.menu.main.ui.DrawableIds;
import app.init.TextHelper;
import app.ui.binding6.TitleRowBinding;
import base.dialog.core.BlobCodec;
import app.clean.scan.ScanType;
import kotlin.jvm.internal.Intrinsics;

/**
 * 确认对话框
 */
public abstract class ConfirmDialog extends BlobCodec {
    
    public TitleRowBinding binding;


    /**
     * 构造方法
     */
    public ConfirmDialog(Context context, ScanType scanType) {
        super(context, TextHelper.THEME_RES);
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(scanType, StringDecoder.decode(""));
    }

    //处理确认事件
    public abstract void onConfirm();

    /**
     * 监听认按钮
     */
    public static final void confirmClicked(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.onConfirm();
    }

    //监听取消按钮
    public static final void cancelClicked(ConfirmDialog dialog, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode(""));
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化视图
        TitleRowBinding inflate = TitleRowBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        binding = inflate;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }

        //设置跟视图
        setContentView(binding.rootView);

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        //设置标题
        TextView binding2 = binding.labelView;
        ((TextView) binding2).setText(StringDecoder.decode(""));
        
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        //设置消息
        TextView binding3 = binding.valueView;
        ((TextView) binding3).setText(StringDecoder.decode(""));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        //设置背景
        binding.rootView.setBackgroundResource(DrawableIds.BACKGROUND_RES);
        //监听取消按钮
        TextView textView = (TextView) findViewById(AppResourceIds.btnCancel);
        if (textView != null) {
            textView.setOnClickListener(v -> cancelClicked(ConfirmDialog.this, v));
        }
        //监听确认按钮
        TextView textView2 = (TextView) findViewById(AppResourceIds.btnConfirm);
        if (textView2 != null) {
            textView2.setOnClickListener(v -> confirmClicked(ConfirmDialog.this, v));
        }
    }
}
