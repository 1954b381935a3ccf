package app;

import android.view.LayoutInflater;

import runtime.support.internal.Preconditions;

import app.ext.common.widget.ViewBindingActivity;

import app.ui.item.row.databinding.Action;

public abstract class AppEnvironment extends ViewBindingActivity<Action> {
    @Override
    public final Action inflate(final LayoutInflater layoutInflater) {
        Preconditions.checkNotNull(layoutInflater, StringDecoder.decode(""));
        final Action binding = Action.inflate(this.getLayoutInflater());
        Preconditions.checkResult(binding, StringDecoder.decode(""));
        return binding;
    }

}
