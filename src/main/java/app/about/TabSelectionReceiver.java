package app.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;


/**
 * Hears the selection made on a detail screen (a group picked by index, or a chat folder by path)
 * so the list it came from can mark the same entry.
 */
public abstract class TabSelectionReceiver extends BroadcastReceiver {
    static final String ACTION = TabSelectionReceiver.class.getName();
    static final String EXTRA_SELECTED = "selected";
    static final String EXTRA_PATH = "path";
    static final String EXTRA_INDEX = "index";

    public static final Broadcaster INSTANCE = new Broadcaster();
    public static final Broadcaster Companion = INSTANCE;

    /** selected: the new state; path: the chat folder ("" for an index); index: the group (-1 for a path). */
    public abstract void onTabSelected(boolean selected, String path, int index);

    @Override
    public void onReceive(Context context, Intent intent) {
        String path = intent.getStringExtra(EXTRA_PATH);
        onTabSelected(intent.getBooleanExtra(EXTRA_SELECTED, false), path == null ? "" : path,
                intent.getIntExtra(EXTRA_INDEX, -1));
    }

    public static final class Broadcaster {
        public final void register(Context context, TabSelectionReceiver receiver) {
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, new IntentFilter(ACTION), Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, new IntentFilter(ACTION));
            }
        }

        public final void unregister(Context context, TabSelectionReceiver receiver) {
            context.unregisterReceiver(receiver);
        }

        public final void saveIndex(Context context, boolean selected, int index) {
            send(context, new Intent(ACTION).putExtra(EXTRA_SELECTED, selected).putExtra(EXTRA_INDEX, index));
        }

        public final void savePath(Context context, boolean selected, String path) {
            send(context, new Intent(ACTION).putExtra(EXTRA_SELECTED, selected).putExtra(EXTRA_PATH, path));
        }

        private void send(Context context, Intent intent) {
            context.sendBroadcast(intent.setPackage(context.getPackageName()));
        }
    }
}
