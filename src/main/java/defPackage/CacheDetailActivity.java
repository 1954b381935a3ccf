package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.StringDecoder;

import com.toolkit.ui.window.WindowUtil;
import com.blankj.utilcode.util.SPUtils;
import app.clean.scan.ScanType;
import app.scan.cache.ScanSdk;

import app.ui.binding6.ConstraintCardBinding;
import app.ext.common.widget.ViewBindingActivity;

public final class CacheDetailActivity extends ViewBindingActivity<ConstraintCardBinding> {
    public static final String EXTRA_KEY = StringDecoder.decode("");

    public static final Launcher launcher = new Launcher(null);


    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void launch(Context context, String id) {
            Intrinsics.checkNotNull(context, StringDecoder.decode(""));
            Intrinsics.checkNotNull(id, StringDecoder.decode(""));
            Intent intent = new Intent(context, CacheDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), id);
            context.startActivity(intent);
        }
    }

    public static final void onCloseClicked(CacheDetailActivity cacheDetailActivity, View view) {
        Intrinsics.checkNotNull(cacheDetailActivity, StringDecoder.decode(""));
        cacheDetailActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanSdk.INSTANCE.cancel(ScanType.DEEP_CLEAN);
    }

    @Override
    public ConstraintCardBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNull(layoutInflater, StringDecoder.decode(""));
        ConstraintCardBinding inflate = ConstraintCardBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void initViews(ConstraintCardBinding constraintCardBinding, Bundle bundle) {
        Intrinsics.checkNotNull(constraintCardBinding, StringDecoder.decode(""));
        SPUtils.getInstance().put(StringDecoder.decode(""), System.currentTimeMillis());
        WindowUtil.setupStatusBar(this);
        String stringExtra = getIntent().getStringExtra(EXTRA_KEY);
        String str = stringExtra == null ? "" : stringExtra;

        constraintCardBinding.closeButton.setOnClickListener(view -> onCloseClicked(this, view));

        constraintCardBinding.text.setText(Intrinsics.stringPlus(StringDecoder.decode(""), str));
    }
}
