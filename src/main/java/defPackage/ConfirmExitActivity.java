package defPackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import kotlin.Unit;

import app.ui.itembinding.ScanType;
import app.dialog3.ActivityLauncher;
import app.dialog3.DialogCallback;

import systembar.kit.core.util.WindowUtil;
import lib.extensions.common.view.UiExtKt;

public final class ConfirmExitActivity 
extends ActivityLauncher<ScanType> {
    
    @Override
    public ScanType inflateBinding(LayoutInflater inflater) {
        ScanType binding = ScanType.inflate(inflater);
        return binding;
    }

    @Override
    public void onBindingCreated(ScanType binding, Bundle savedInstanceState) {
        // 0. Setup Window Behavior
        WindowUtil.setImmersive(this);
        WindowUtil.setKeepScreenOn(this);

        // 1. Tapping the message opens the dialog
        // (0L with mask 1: the click interval keeps its default value)
        UiExtKt.setOnClick(binding.messageView, 0L, v -> {
            checkPermission(new DialogCallback() {
                @Override
                public void onConfirm() {
                    finish();
                    confirmPending();
                }

                @Override
                public void onCancel() {
                    finish();
                    dismissPending();
                }
            });

            return Unit.INSTANCE;
        }, 1, null);


        // 2. Confirm Exit
        binding.confirmButton.setOnClickListener(v -> onConfirmClick(this, v));
    }

    // 2. Confirmation: closes the screen
    public static final void onConfirmClick(ConfirmExitActivity activity, View it) {
        activity.finish();
    }
}
