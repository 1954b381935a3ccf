package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.StringDecoder;
import app.init.StorageInfo;
import app.ui.binding6.ProgressCardBinding;
import app.ext.common.widget.ViewBindingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressFragment extends ViewBindingActivity<ProgressCardBinding> {
    
    @Override // app.ext.common.widget.ViewBindingActivity
    public ProgressCardBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNull((Object) layoutInflater, StringDecoder.decode(""));
        ProgressCardBinding progressCardBindingInflate = ProgressCardBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue((Object) progressCardBindingInflate, StringDecoder.decode(""));
        return progressCardBindingInflate;
    }

    @Override // app.ext.common.widget.ViewBindingActivity
    public void onBindingCreated(ProgressCardBinding progressCardBinding, Bundle bundle) {
        Intrinsics.checkNotNull((Object) progressCardBinding, StringDecoder.decode(""));
        progressCardBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ProgressFragment.onCloseClick(ProgressFragment.this, view);
            }
        });
        progressCardBinding.titleView.setText(StorageInfo.getAvailableSizeText() + StringDecoder.decode("") + StorageInfo.getTotalSizeUnit());
        progressCardBinding.subtitleView.setText(StorageInfo.getAvailablePercent());
        // The bar shows the free share, i.e. the rest of the used percentage
        progressCardBinding.progressBar.setProgress((int) Double.parseDouble(StorageInfo.getAvailablePercent()));
        progressCardBinding.badgeView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ProgressFragment.onStartClick(ProgressFragment.this, view);
            }
        });
    }

    public static final void onStartClick(ProgressFragment progressFragment, View view) {
        Intrinsics.checkNotNull((Object) progressFragment, StringDecoder.decode(""));
        progressFragment.startActivity(ScanFragment.companion.createIntent(progressFragment));
    }

    public static final void onCloseClick(ProgressFragment progressFragment, View view) {
        Intrinsics.checkNotNull((Object) progressFragment, StringDecoder.decode(""));
        progressFragment.finish();
    }
}
