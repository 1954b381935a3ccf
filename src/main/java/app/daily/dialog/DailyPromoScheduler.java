package app.daily.dialog;

import android.app.Activity;

import kotlin.Unit;

import app.StringDecoder;
import app.core.di.lookup.SessionTracker;
import app.about.ItemIds;

import lib.storage.prefs.local.PreferenceStore;

public final class DailyPromoScheduler {

    public static final String PREF_KEY = StringDecoder.decode("");

    /** 顯示 promo（對話框會自動關閉） */
    public final void showPromo(Activity activity) {
        String title = activity.getResources().getString(ItemIds.PROMO_TITLE);
        String message = activity.getResources().getString(ItemIds.PROMO_MESSAGE);

        PromoDialog dialog = new PromoDialog(activity, title, message);

        dialog.showAutoDismiss();
    }

    /** 排程時間在一天內時顯示 promo；尚未取得時間時等待回呼 */
    public final void schedule(Activity activity) {
        SessionTracker scheduler = SessionTracker.Companion.getInstance();
        final long time = scheduler.getScheduledTime();

        if (time == 0L) {
            scheduler.observeSessionId(loadedTime -> {
                showIfDue(activity, ((Number) loadedTime).longValue());
                return Unit.INSTANCE;
            });
        } else {
            // 已有排程時間就直接判斷
            showIfDue(activity, time);
        }
    }

    public final void showIfDue(Activity activity, long time) {
        long now = System.currentTimeMillis();

        boolean due =
                now + 24L * 60L * 60L * 1000L >= time &&
                        now <= time;

        if (due) {
            showPromo(activity);

            // 標記已顯示
            PreferenceStore.getInstance().markShown(PREF_KEY, true);
        }

    }
}
