package app;

import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

import app.ext.common.widget.ViewBindingActivity;

import app.ui.item.row.databinding.Action;

public abstract class AppEnvironment extends ViewBindingActivity<Action> {
    @Override
    public final Action inflate(final LayoutInflater layoutInflater) {
        Intrinsics.checkNotNull(layoutInflater, StringDecoder.decode(""));
        final Action binding = Action.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

}
