package app;

import kotlin.jvm.internal.Intrinsics;

import app.ext.common.widget.StatusBarInset;
import app.ui.item.row.databinding.Action;

import com.toolkit.ui.window.WindowUtil;

public final class ScanType {

    public void configure(final AppEnvironment activity, final Action binding) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(binding, StringDecoder.decode(""));

        WindowUtil.setupStatusBar(activity);
        WindowUtil.setupNavigationBar(activity);
        StatusBarInset.apply(binding);
    }
}
