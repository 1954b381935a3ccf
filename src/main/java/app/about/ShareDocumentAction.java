/*
 * A zero-argument callback that opens the cleanup activity preset to the document scan type. The
 * context comes from the captured CleanCallback at the moment run executes.
 */
package app.about;

import android.content.Context;

import defPackage.CleanupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.clean.scan.ScanType;
import app.core.common.about.CleanCallback;

public final class ShareDocumentAction extends Lambda implements Function0 {
    public final CleanCallback $callback;

    public ShareDocumentAction(CleanCallback $receiver) {
        // The arity of 0 passed to Lambda matches Function0; the callback reference is the only
        // state kept.
        super(0);
        this.$callback = $receiver;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // getContext is called here rather than in the constructor, so the callback's context must
        // still be valid when this lambda fires.
        CleanupActivity.Companion.start(this.$callback.getContext(), ScanType.DOCUMENT);
    }
}
