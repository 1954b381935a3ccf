package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ext.common.widget.ViewBindingActivity;
import app.permission.PermissionHelper;
import app.ui.itembinding.ItemInfoBinding;
import app.StringDecoder;

public final class AgreementActivity extends ViewBindingActivity<ItemInfoBinding> {
    public static Function0<Unit> pendingAction;
    public static final Navigator launcher = new Navigator(null);

    public static final void onAgreeClick(AgreementActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        PermissionHelper.Companion.request(activity, new OnGranted(activity), new OnDenied(activity));
    }

    private static final class OnGranted extends Lambda<Unit> implements Function0<Unit> {
        final AgreementActivity activity;

        OnGranted(AgreementActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void doInvoke() {
            Function0<Unit> launcher = AgreementActivity.launcher.getPendingAction();
            if (launcher != null) {
                launcher.invoke();
            }
            activity.finish();
        }

        @Override
        public Unit invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    private static final class OnDenied extends Lambda<Unit> implements Function0<Unit> {
        final AgreementActivity activity;

        OnDenied(AgreementActivity activity) {
            super(0);
            this.activity = activity;
        }

        public final void doInvoke() {
            activity.finish();
        }

        @Override
        public Unit invoke() {
            doInvoke();
            return Unit.INSTANCE;
        }
    }

    public static final void onBackClick(AgreementActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final class Navigator {
        public Navigator() {
        }

        public Navigator(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void start(Context context, Function0<Unit> onContinue) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, AgreementActivity.class));
            setPendingAction(onContinue);
        }

        public final Function0<Unit> getPendingAction() {
            return AgreementActivity.getPendingAction();
        }

        public final void setPendingAction(Function0<Unit> action) {
            AgreementActivity.setPendingAction(action);
        }
    }

    @Override
    public ItemInfoBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        ItemInfoBinding binding = ItemInfoBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onViewCreated(ItemInfoBinding binding, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        binding.agreeButton.setOnClickListener(v -> onAgreeClick(AgreementActivity.this, v));
        binding.backButton.setOnClickListener(v -> onBackClick(AgreementActivity.this, v));
    }

    public static final Function0<Unit> getPendingAction() {
        return pendingAction;
    }

    public static final void setPendingAction(Function0<Unit> action) {
        pendingAction = action;
    }
}
