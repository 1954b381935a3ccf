package app.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

import app.clean.scan.ScanType;

public abstract class FileChecksum extends BroadcastReceiver {
    public static final Companion INSTANCE;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Sends the scan type and delay to local receivers.
        public final void enqueue(Context context, ScanType scanType, long delayMillis) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), scanType);
            intent.putExtra(StringDecoder.decode(""), delayMillis);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
