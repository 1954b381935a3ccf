package defPackage;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.clean.scan.CleanCallback;

public final class SelectionCallback implements CleanCallback {
    public final Function0<Unit> onDone;

    public SelectionCallback(SelectionActivity2 outer, Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    @Override
    public void onProgress(long size, boolean deleteSdcard) {
        Function0<Unit> callback = onDone;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public void onResult(List<String> protectedPaths, long size) {
        Intrinsics.checkNotNullParameter(protectedPaths, StringDecoder.decode("BQUJBD4UBDce"));
    }
}
