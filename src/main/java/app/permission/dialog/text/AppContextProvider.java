/*
 * Shows a permission guide either as an overlay window or by starting a guide activity, with a
 * saved pending intent as a fallback. A message sent to the singleton's handler carries a
 * GuideConfigBuilder holding a context and a rule key. The handler either calls show(), which
 * looks up the rule and builds or reuses the overlay window and close receiver, or starts the
 * guide page and, 500 ms later, saves a pending intent. Two preference values, guide_start_number
 * and last_pending_start, decide when the activity start is skipped. release() tears down the
 * handler queue, receiver and window so the next show() rebuilds them.
 */
package app.permission.dialog.text;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.tbu.lib.permission.ui.internal.view.GuideView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.permission.dialog.guide.FloatingEye;
import app.permission2.PermissionActionResult;
import app.permission2.PermissionPrefs;
import app.permission2.PermissionTracker;
import app.permission2.PermissionManager;
import app.permission.dialog.guide.SelectableItem;
import permission.guide.DrawableResIds;
import permission.guide.GuideActivity;
import permission.guide.LayoutResIds;
import permission.guide.PermissionItem;
import app.permission.dialog.guide.ui.RuleRegistry;

import Icons.guide.config.GuideConfigBuilder;

import app.core.device.SdkBridge;

public final class AppContextProvider {
    // After three guide starts, starts within this window go straight to the pending intent.
    public static final long RETRY_INTERVAL = TimeUnit.DAYS.toMillis(3);
    /**
     * The JVM creates INSTANCE only when this holder class is first used, so every caller of
     * getInstance() shares one provider.
     */
    public static final class InstanceHolder {
        public static final AppContextProvider INSTANCE = new AppContextProvider((byte) 0);

        public static AppContextProvider get() {
            return INSTANCE;
        }
    }
    /**
     * Read through isClosed(); when true, message 1002 saves no pending intent and message 1003
     * reports nothing.
     */
    public boolean closed;
    public Set<String> shownKeys = new HashSet<>();
    /**
     * Owned by this provider; release() empties its queue before tearing anything else down.
     */
    public Handler handler = new GuideHandler(this, (byte) 0);
    /**
     * Both this field and guideWindow are built by the first show() and set back to null by
     * release(), so a show() after release() starts fresh.
     */
    public CloseDialogReceiver closeReceiver;
    public GuideWindow guideWindow;
    /**
     * Dynamic rules are searched first, under the list's lock, so a runtime rule overrides a
     * static one with the same key; within each group the first match wins. A null or unknown key
     * matches nothing and returns null, which show() reports as guide_rule_empty.
     */
    public final PermissionItem findRule(String str) {
        synchronized (this.dynamicRules) {
            for (PermissionItem rule : this.dynamicRules) {
                if (rule.getKey().equals(str)) {
                    return rule;
                }
            }
        }
        for (PermissionItem rule : this.staticRules) {
            if (rule.getKey().equals(str)) {
                return rule;
            }
        }
        return null;
    }
    /**
     * Fixed table keyed by permission name or settings key, consulted only after dynamicRules.
     */
    public final PermissionItem[] staticRules = new PermissionItem[]{new ToggleSettingItem("android.permission.READ_PHONE_STATE"), new TurnPagePermission("android.permission.WRITE_EXTERNAL_STORAGE"), new TurnPagePermission("android.permission.READ_EXTERNAL_STORAGE"), new LocationRule("android.permission.ACCESS_FINE_LOCATION"), new LocationRule("android.permission.ACCESS_COARSE_LOCATION"), new PermissionSummary("android.permission.READ_CALENDAR"), new PermissionSummary("android.permission.WRITE_CALENDAR"), new SimpleSettingItem("android.permission.CAMERA"), new PlainItem("android.permission.READ_CONTACTS"), new PlainItem("android.permission.WRITE_CONTACTS"), new ClickAppItem("android.permission.RECORD_AUDIO"), new GrantedItem("android.permission.CALL_PHONE"), new TitleItem("android.permission.READ_CALL_LOG"), new TitleItem("android.permission.WRITE_CALL_LOG"), new ShortPermissionSummary("android.permission.SEND_SMS"), new ShortPermissionSummary("android.permission.RECEIVE_SMS"), new ShortPermissionSummary("android.permission.READ_SMS"), new TurnPageItem(PermissionManager.PERMISSION_A), new ScrollFlowItem(PermissionManager.PERMISSION_B), new ScrollAppItem("enabled_notification_listeners"), new ScrollPermissionItem("notification_display"), new ClickSettingItem("android.permission.WRITE_SETTINGS"), new UsageStatsRule("android:get_usage_stats"), new ScrollPermission(), new ClickSummaryItem("accessibility_service"), new ColoredPermissionText("permission_private_file")};
    /**
     * Code that changes this list must hold its lock, as findRule() does, or a lookup can iterate
     * it while it changes.
     */
    public final List<PermissionItem> dynamicRules = new ArrayList<>();

    public AppContextProvider() {
    }

    public AppContextProvider(byte b) {
        this();
    }

    public static long getRetryInterval() {
        return RETRY_INTERVAL;
    }

    public static boolean isClosed(AppContextProvider appContextProvider) {
        return appContextProvider.closed;
    }

    /**
     * Rules always come from the singleton, whatever provider is passed in. An unknown key returns
     * before any window or receiver is created.
     */
    public static void show(AppContextProvider appContextProvider, String str) {
        if (InstanceHolder.INSTANCE.findRule(str) == null) {
            PermissionTracker.report("guide_rule_empty", str);
            return;
        }
        if (appContextProvider.guideWindow == null) {
            appContextProvider.guideWindow = new GuideWindow();
        }
        // Registered at most once per provider lifetime; release() unregisters it and clears the
        // field so registration can happen again.
        if (appContextProvider.closeReceiver == null) {
            appContextProvider.closeReceiver = new CloseDialogReceiver();
            IntentFilter filter = new IntentFilter("check_permission_close");
            filter.addAction("android.intent.action.CLOSE_SYSTEM_DIALOGS");
            // Not exported: the close action is the app's own, the other one the system's.
            if (Build.VERSION.SDK_INT >= 26) {
                SdkBridge.getContext().registerReceiver(appContextProvider.closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                SdkBridge.getContext().registerReceiver(appContextProvider.closeReceiver, filter);
            }
        }
        GuideWindow guideWindow = appContextProvider.guideWindow;
        // The rule is stored on the window so the guide view and the window's own listeners work
        // on the current key.
        guideWindow.permissionItem = InstanceHolder.INSTANCE.findRule(str);
        if (guideWindow.permissionItem == null) {
            PermissionTracker.report("guide_rule_empty", str);
            return;
        }
        // The first show inflates the layout and wires the close button and the layout listener to
        // the window. Later shows reuse the same view and only reset it.
        if (guideWindow.badgeView == null) {
            guideWindow.badgeView = LayoutInflater.from(SdkBridge.getContext()).inflate(LayoutResIds.GUIDE_LAYOUT, null);
            guideWindow.guideView = (GuideView) guideWindow.badgeView.findViewById(DrawableResIds.GUIDE_VIEW);
            guideWindow.badgeView.findViewById(DrawableResIds.CLOSE_BUTTON).setOnClickListener(guideWindow);
            guideWindow.badgeView.getViewTreeObserver().addOnGlobalLayoutListener(guideWindow);
        } else {
            ((GuideView) guideWindow.badgeView.findViewById(DrawableResIds.GUIDE_VIEW)).reset();
            // An already attached view has its size put back to -1 by -2 if it changed, and then
            // the guide view goes to the window's own handler as message 1001. Layout failures are
            // only reported, and the show continues.
            if (guideWindow.badgeView.getParent() != null) {
                Message m = Message.obtain();
                m.what = 1001;
                m.obj = guideWindow.guideView;
                if (!(guideWindow.badgeParams.width == -1 && guideWindow.badgeParams.height == -2)) {
                    guideWindow.badgeParams.width = -1;
                    guideWindow.badgeParams.height = -2;
                    try {
                        guideWindow.windowManager.updateViewLayout(guideWindow.badgeView, guideWindow.badgeParams);
                    } catch (Exception e) {
                        PermissionTracker.report("guide_window_error", "update-initAddView");
                    }
                }
                guideWindow.handler.sendMessage(m);
            }
        }
        View view = guideWindow.badgeView;
        ((GuideView) view.findViewById(DrawableResIds.GUIDE_VIEW)).setRule(guideWindow.permissionItem);
        // Added only when it has no parent, so repeated shows never add the same view twice.
        if (guideWindow.badgeView.getParent() == null) {
            try {
                guideWindow.windowManager.addView(guideWindow.badgeView, guideWindow.badgeParams);
            } catch (Exception e) {
                PermissionTracker.report("guide_window_error", "add-initAddView");
            }
        }
        // When the bubble is attached, it is shrunk to 0 by 0 and the guide view's alpha is set to
        // 0.
        if (guideWindow.bubbleView != null && guideWindow.bubbleView.getParent() != null) {
            guideWindow.bubbleParams.width = 0;
            guideWindow.bubbleParams.height = 0;
            guideWindow.guideView.setAlpha(0.0f);
            try {
                guideWindow.windowManager.updateViewLayout(guideWindow.bubbleView, guideWindow.bubbleParams);
            } catch (Exception e) {
                PermissionTracker.report("guide_window_error", "update-initAddView");
            }
        }
    }

    public static AppContextProvider getInstance() {
        return InstanceHolder.get();
    }

    /**
     * The queue is cleared first so that no pending 1002 or 1003 runs against a half-released
     * provider. The close_permission_guide broadcast is sent even when nothing was shown.
     */
    public final void release() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.closeReceiver != null) {
            SdkBridge.getContext().unregisterReceiver(this.closeReceiver);
            this.closeReceiver = null;
        }
        if (this.guideWindow != null) {
            this.guideWindow.destroy();
            this.guideWindow = null;
        }
        SdkBridge.getContext().sendBroadcast(new Intent("close_permission_guide"));
    }

    public static final class GuideHandler extends Handler {
        public final AppContextProvider owner;

        public GuideHandler(AppContextProvider appContextProvider) {
            this.owner = appContextProvider;
        }

        public GuideHandler(AppContextProvider appContextProvider, byte b) {
            this(appContextProvider);
        }

        // 1001: show the guide or start the guide page, 1002: fall back to the pending intent,
        // 1003: report when the pending intent did not reopen the guide.
        @Override
        public final void handleMessage(Message message) {
            // Clearing every queued message means a new message cancels earlier timers. For
            // example, a 1001 arriving within 500 ms of a guide start drops that start's 1002.
            super.handleMessage(message);
            removeCallbacksAndMessages(null);
            // 1003 carries no payload, so it is handled before the cast below.
            if (message.what == 1003) {
                if (!AppContextProvider.isClosed(this.owner)) {
                    PermissionTracker.reportInfo("pending_intent_reopen_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                }
                return;
            }
            Context context;
            String str;
            // The payload must be a GuideConfigBuilder; a null or different obj throws here and
            // the message is dropped silently.
            try {
                context = (Context) ((GuideConfigBuilder) message.obj).context;
                str = (String) ((GuideConfigBuilder) message.obj).key;
            } catch (Exception e) {
                return;
            }
            if (context != null && !TextUtils.isEmpty(str)) {
                // Both values default to 0. A last_pending_start of 0 makes the elapsed time
                // exceed RETRY_INTERVAL, so the first starts always go through the activity path.
                long lastPendingStart = PermissionPrefs.getLong(context, "last_pending_start", 0);
                int floatingAllowed = 0;
                int startCount = PermissionPrefs.getInt(context, "guide_start_number", 0);
                if (message.what == 1001) {
                    // The overlay is used only on API 21 or later, with PERMISSION_B granted, and
                    // when neither ROM check matches.
                    if (Build.VERSION.SDK_INT >= 21 && PermissionManager.isGranted(context, PermissionManager.PERMISSION_B)) {
                        if (!(FloatingEye.isRestrictedRom() || FloatingEye.isRomMatch())) {
                            floatingAllowed = 1;
                        }
                        if (floatingAllowed != 0) {
                            if ("enabled_notification_listeners".equals(str)) {
                                PermissionTracker.reportEvent("show_permission_guide");
                            }
                            AppContextProvider.show(this.owner, str);
                            return;
                        }
                    }
                    // A null result counts as supported. An unsupported one is only reported, and
                    // nothing is started.
                    PermissionActionResult result = PermissionManager.getResult(str);
                    if (result != null && !result.isSupported()) {
                        PermissionTracker.reportDetail("guide_page_start_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE, str);
                    } else if (startCount >= 3 && System.currentTimeMillis() - lastPendingStart <= AppContextProvider.getRetryInterval()) {
                        scheduleIntent(context, str);
                    } else {
                        // The guide page starts now, and the same payload comes back as 1002 after
                        // 500 ms unless another message clears it first.
                        Message m = Message.obtain();
                        m.what = 1002;
                        m.obj = message.obj;
                        sendMessageDelayed(m, 500);
                        GuideActivity.startGuide(RuleRegistry.getInstance().getRule(str), context, str);
                    }
                } else if (message.what != 1002) {
                    if (message.what == 1003 && !AppContextProvider.isClosed(this.owner)) {
                        PermissionTracker.reportInfo("pending_intent_reopen_error", Build.BRAND + "_" + Build.MODEL, Build.VERSION.RELEASE);
                    }
                } else if (!AppContextProvider.isClosed(this.owner)) {
                    scheduleIntent(context, str);
                    if (startCount < 3) {
                        PermissionPrefs.setInt(context, "guide_start_number", startCount + 1);
                    }
                    // The timestamp is refreshed only once it is older than the interval. Set on
                    // day 0, it is left alone by a 1002 on day 2 and reset by one on day 4, so the
                    // window runs from the first start in each period.
                    if (System.currentTimeMillis() - lastPendingStart > AppContextProvider.getRetryInterval()) {
                        PermissionPrefs.setLong(context, "last_pending_start", System.currentTimeMillis());
                    }
                }
            }
        }

        /**
         * Builds an intent for the same rule's guide page with action inner_action and two raw
         * flags, adding FLAG_IMMUTABLE on API 23 or later. The fixed request code 10102 makes
         * repeat calls address the same PendingIntent slot. The result is handed to
         * SelectableItem.save. A 1003 follows after 500 ms and reports unless the provider is
         * closed or a newer message clears it first.
         */
        public final void scheduleIntent(Context context, String str) {
            Intent intent = GuideActivity.createIntent(RuleRegistry.getInstance().getRule(str), context, str);
            intent.addFlags(67108864);
            intent.setAction("inner_action");
            int flags = 134217728;
            if (Build.VERSION.SDK_INT >= 23) {
                flags |= PendingIntent.FLAG_IMMUTABLE;
            }
            SelectableItem.save(context, PendingIntent.getActivity(context, 10102, intent, flags));
            sendEmptyMessageDelayed(1003, 500);
        }
    }
}
