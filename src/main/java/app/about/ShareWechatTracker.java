/*
 * A stateless zero-argument callback that logs one analytics event each time it runs. A single
 * static INSTANCE is shared because the class keeps no state.
 */
package app.about;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lib.stats.event.core.Analytics;

public final class ShareWechatTracker extends Lambda implements Function0 {
    public static final ShareWechatTracker INSTANCE = new ShareWechatTracker();

    public ShareWechatTracker() {
        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        // The name is decoded per invocation and sent with no extra arguments, so repeated calls
        // log repeated identical events.
        Analytics.track(StringDecoder.decode("OInj+Ivw1brJ953xwYbI64buzYfz9pnG/TyRxduF7uGE1/g="), new Object[0]);
    }
}
