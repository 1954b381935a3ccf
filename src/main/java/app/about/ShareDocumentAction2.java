/*
 * A zero-argument callback that, when invoked, starts the cleanup activity for the document scan
 * type. It uses the context supplied by the CleanCallback captured at construction.
 */
package app.about;

import android.content.Context;

import defPackage.CleanupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.clean.scan.ScanType;
import app.core.common.about.CleanCallback;

public final class ShareDocumentAction2 extends Lambda implements Function0 {
    public final CleanCallback $callback;

    public ShareDocumentAction2(CleanCallback $receiver) {
        super(0);
        this.$callback = $receiver;
    }

    @Override
    public Object invoke() {
        // invoke runs the launch and returns Unit.INSTANCE, the value Kotlin expects from a
        // function with no result.
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The context is fetched at call time, so a callback whose context has gone away would
        // affect this launch rather than construction.
        CleanupActivity.Companion.start(this.$callback.getContext(), ScanType.DOCUMENT);
    }
}
