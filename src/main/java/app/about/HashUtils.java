package app.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public abstract class HashUtils extends BroadcastReceiver {
    public static final String ACTION = StringDecoder.decode("");
    public static final Broadcaster BROADCASTER = new Broadcaster(null);
    public static final String EXTRA_FLAG = StringDecoder.decode("");
    public static final String EXTRA_INT = StringDecoder.decode("");
    public static final String EXTRA_STRING = StringDecoder.decode("");

    public static final class Broadcaster {
        public Broadcaster() {
        }

        public Broadcaster(DefaultConstructorMarker marker) {
            this();
        }

        public final void register(Context context, HashUtils receiver) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(HashUtils.ACTION);
            LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter);
        }

        public final void unregister(Context context, BroadcastReceiver receiver) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(receiver, StringDecoder.decode(""));
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }

        public final void send(Context context, boolean state, int number) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intent intent = new Intent(HashUtils.ACTION);
            intent.putExtra(HashUtils.EXTRA_FLAG, state);
            intent.putExtra(HashUtils.EXTRA_INT, number);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }

        public final void send(Context context, boolean state, String text) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
            Intent intent = new Intent(HashUtils.ACTION);
            intent.putExtra(HashUtils.EXTRA_FLAG, state);
            intent.putExtra(HashUtils.EXTRA_STRING, text);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public abstract void onEvent(boolean z, String str, int i);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent == null ? null : intent.getAction(), ACTION)) {
            boolean state = intent.getBooleanExtra(EXTRA_FLAG, false);
            String text = intent.getStringExtra(EXTRA_STRING);
            int number = intent.getIntExtra(EXTRA_INT, 0);
            if (TextUtils.isEmpty(text)) {
                onEvent(state, "", number);
                return;
            }
            Intrinsics.checkNotNull(text);
            onEvent(state, text, number);
        }
    }
}
