package app.cloud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.net.info.NetworkUtils;

/**
 * The daily rule-update alarm that ScanSdk.start sets (ScanAlarmHelper.schedule): asks the cloud
 * rule updater for a rule and a description update, each sent only when its interval is due.
 */
public final class RuleUpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connected = NetworkUtils.isConnected(context);
        CloudRuleUpdater.InstanceHolder.INSTANCE.updateRules(connected, false);
        CloudRuleUpdater.InstanceHolder.INSTANCE.updateDescription(connected, false);
    }
}
