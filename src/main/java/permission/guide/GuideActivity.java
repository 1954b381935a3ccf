/*
 * Base screen for a permission guide. It is started with a permission name extra and finishes at
 * once when that name is absent; otherwise it stays open until a close broadcast arrives.
 * startGuide builds the intent through createIntent and launches it only when DialogState already
 * holds an item for the name. onResume and onPause keep DialogState's shared resumed flag in step
 * with whether this screen is in front. The receiver registered in onCreate is released in
 * onDestroy.
 */
package permission.guide;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.lib.permission.core.guide.state.DialogState;

public class GuideActivity extends Activity {
    public String permissionName;
    public BroadcastReceiver closeReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either of the two actions closes the screen through CloseReceiver.
        IntentFilter filter = new IntentFilter("check_permission_close");
        filter.addAction("close_permission_guide");
        // Registration happens before the intent check, so a screen that finishes right away still
        // has a receiver for onDestroy to release.
        closeReceiver = new CloseReceiver(this);
        registerReceiver(closeReceiver, filter);
        Intent intent = getIntent();
        // The assignment inside the condition stores the extra in permissionName. A null intent, a
        // missing extra or an empty string all end the screen.
        if (intent == null || TextUtils.isEmpty(permissionName = intent.getStringExtra("permission_name"))) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after unregistering turns a repeated call into a no-op.
        if (closeReceiver != null) {
            unregisterReceiver(closeReceiver);
            closeReceiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DialogState.getInstance().resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogState.getInstance().resumed = true;
    }

    public static <T extends GuideActivity> void startGuide(Class<T> activityClass, Context context, String permissionName) {
        if (context == null) {
            return;
        }
        DialogState state = DialogState.getInstance();
        // With no item registered for this name there is nothing to guide, so nothing is started.
        if (state.getItem(permissionName) == null) {
            return;
        }
        Intent intent = createIntent(activityClass, context, permissionName);
        if (intent != null) {
            // A failed launch is swallowed, and the caller gets no signal.
            try {
                context.startActivity(intent);
            } catch (Exception ignored) {
            }
        }
    }

    public static <T extends GuideActivity> Intent createIntent(Class<T> activityClass, Context context, String permissionName) {
        if (context == null || TextUtils.isEmpty(permissionName)) {
            return null;
        }
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("permission_name", permissionName);
        // Starting an activity from a context that is not an Activity needs the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static class CloseReceiver extends BroadcastReceiver {
        public final Activity activity;

        public CloseReceiver(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Skips finish when the screen is already finishing, for example when both actions
            // arrive in turn.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
