package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import runtime.lang.checks.Preconditions;
import runtime.lang.checks.CtorMarker;

import app.base.shared.StringDecoder;

import feature.system.shared.window.WindowUtil;
import feature.storage.prefs.store.BaseTabFragment;
import feature.scan.model.ScanType;
import app.scan.cache.ScanSdk;

import app.ui.binding6.ConstraintCardBinding;
import app.ext.common.widget.ViewBindingActivity;

public final class CacheDetailActivity extends ViewBindingActivity<ConstraintCardBinding> {
    public static final String EXTRA_KEY = StringDecoder.decode("");

    public static final Launcher launcher = new Launcher(null);


    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(CtorMarker ctorMarker) {
            this();
        }

        public final void launch(Context context, String id) {
            Preconditions.checkNotNull(context, StringDecoder.decode(""));
            Preconditions.checkNotNull(id, StringDecoder.decode(""));
            Intent intent = new Intent(context, CacheDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), id);
            context.startActivity(intent);
        }
    }

    public static final void onCloseClicked(CacheDetailActivity cacheDetailActivity, View view) {
        Preconditions.checkNotNull(cacheDetailActivity, StringDecoder.decode(""));
        cacheDetailActivity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanSdk.instance.cancel(ScanType.DEEP_CLEAN);
    }

    @Override
    public ConstraintCardBinding inflateBinding(LayoutInflater layoutInflater) {
        Preconditions.checkNotNull(layoutInflater, StringDecoder.decode(""));
        ConstraintCardBinding inflate = ConstraintCardBinding.inflate(layoutInflater);
        Preconditions.checkNotNullValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void initViews(ConstraintCardBinding constraintCardBinding, Bundle bundle) {
        Preconditions.checkNotNull(constraintCardBinding, StringDecoder.decode(""));
        BaseTabFragment.getInstance().record(StringDecoder.decode(""), System.currentTimeMillis());
        WindowUtil.register(this);
        String stringExtra = getIntent().getStringExtra(EXTRA_KEY);
        String str = stringExtra == null ? "" : stringExtra;

        constraintCardBinding.closeButton.setOnClickListener(view -> onCloseClicked(this, view));

        constraintCardBinding.text.setText(Preconditions.format(StringDecoder.decode(""), str));
    }
}
