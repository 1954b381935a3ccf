package app.lib.permission.core.guide.state;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import Icons.guide.config.GuideConfigBuilder;
import app.permission.dialog.text.AppContextProvider;
import common.util.data.ValuePair;
import permission.guide.PermissionItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * State of the permission guide: names never guided, the guide items by name (else the guide's
 * rules), whether a guide screen is in front, and the handler that opens the guide (message 1001)
 * over a settings screen.
 */
public final class DialogState {

    public static final DialogState INSTANCE = new DialogState();

    public final Set<String> skipped = new HashSet<>();
    public final Map<String, PermissionItem> items = new HashMap<>();
    public boolean resumed;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1001 && msg.obj instanceof ValuePair) {
                ValuePair<?, ?> pair = (ValuePair<?, ?>) msg.obj;
                // Handed on to the guide's own handler: the overlay over the settings screen, else the guide page.
                Handler guide = AppContextProvider.getInstance().handler;
                guide.sendMessage(guide.obtainMessage(1001, new GuideConfigBuilder((Activity) pair.first, (String) pair.second)));
            }
        }
    };

    public static DialogState getInstance() {
        return INSTANCE;
    }

    public PermissionItem getItem(String name) {
        PermissionItem item = items.get(name);
        return item != null ? item : AppContextProvider.getInstance().findRule(name);
    }

    /**
     * A request is over: a pending guide is dropped.
     */
    public void refresh() {
        handler.removeMessages(1001);
    }
}
