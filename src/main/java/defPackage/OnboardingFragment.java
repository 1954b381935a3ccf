package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.StringDecoder;
import app.ui.binding6.LinearCardBinding;
import app.ext.common.widget.ViewBindingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnboardingFragment extends ViewBindingActivity<LinearCardBinding> {
    
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNull((Object) context, StringDecoder.decode(""));
            Intent intent = new Intent(context, (Class<?>) OnboardingFragment.class);
            context.startActivity(intent);
        }
    }

    @Override // app.ext.common.widget.ViewBindingActivity
    public LinearCardBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNull((Object) layoutInflater, StringDecoder.decode(""));
        LinearCardBinding linearCardBindingInflate = LinearCardBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue((Object) linearCardBindingInflate, StringDecoder.decode(""));
        return linearCardBindingInflate;
    }

    @Override // app.ext.common.widget.ViewBindingActivity
    public void onBindingCreated(LinearCardBinding linearCardBinding, Bundle bundle) {
        Intrinsics.checkNotNull((Object) linearCardBinding, StringDecoder.decode(""));
        linearCardBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OnboardingFragment.onCloseClick(OnboardingFragment.this, view);
            }
        });
        linearCardBinding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                OnboardingFragment.onNextClick(OnboardingFragment.this, view);
            }
        });
    }

    public static final void onCloseClick(OnboardingFragment onboardingFragment, View view) {
        Intrinsics.checkNotNull((Object) onboardingFragment, StringDecoder.decode(""));
        onboardingFragment.finish();
    }

    public static final void onNextClick(OnboardingFragment onboardingFragment, View view) {
        Intrinsics.checkNotNull((Object) onboardingFragment, StringDecoder.decode(""));
        onboardingFragment.finish();
    }
}
