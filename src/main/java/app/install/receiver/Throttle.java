package app.install.receiver;

import android.content.Context;
import android.text.TextUtils;

import app.cache.CacheSpecs.BooleanSetting;
import app.cache.CacheSpecs.DurationSpec;

import app.net.collect.AppInfoCollector;
import app.prefs3.PrefStore;
import sdk.install.probe.BaseTabFragment;
import app.device.probe.ServiceManager;
import app.cache.store.RecordStore;

public abstract class Throttle {

    public final Context context;
    public final RecordStore store;
    public long cachedInterval;

    public Throttle(Context context, AppInfoCollector collector) {
        this.context = context;
        collector.prepare();
        this.store = ServiceManager.get().getStore();
    }

    public boolean isEnabled(){
        return true;
    }
    public abstract int getRate();
    public boolean isAllowed(){
        BooleanSetting val = getSetting();
        return val == null || val.isOn();
    }

    public boolean isReady(){
        return true;
    }
    public final long getInterval() {
        if (cachedInterval == 0) {
            DurationSpec sp = getRule();
            if (sp != null) {
                cachedInterval = sp.getMillis();
            }
        }
        return cachedInterval;
    }

    public final void maybeRun(BaseTabFragment page) {
        int max = getLimit();
        if (max > 0) {
            boolean res = isEnabled();
            if (!ServiceManager.get().allow(max, res)) {
                return;
            }
        }
        boolean allowed = true;
        String checkKey = getKey();
        if (!TextUtils.isEmpty(checkKey)) {
            long lastTime = PrefStore.getLong(context, checkKey);
            long waitInterval = isExcluded(page.type) ? 0 : getInterval();
            long now = System.currentTimeMillis();
            // skip while the last run is still within the wait interval
            allowed = (now <= lastTime)
                    || ((now - lastTime) >= waitInterval)
                    || waitInterval <= 0;
        }
        if (allowed) {
            if (!TextUtils.isEmpty(checkKey)) {
                PrefStore.setLong(context,checkKey, System.currentTimeMillis());
            }
            BooleanSetting requireSwitch = getSetting();
            if (requireSwitch == null || requireSwitch.isOn()) {
                apply(page);
            }
        }
    }

    public abstract void apply(BaseTabFragment page);

    public abstract String getName();

    public int getMaxCode() {
        return 0xFF;
    }
    public void markRun() {
        apply(new BaseTabFragment(64));
        PrefStore.setLong(context,getKey(), System.currentTimeMillis());
    }

    public abstract DurationSpec getRule();

    public final Context getContext() {
        return context;
    }
    public int getLimit() {
        return 0;
    }

    public BooleanSetting getSetting() {
        return null;
    }

    public final RecordStore getPolicy() {
        return store;
    }

    public boolean isExcluded(int type) {
        return false;
    }

    public final String getKey() {
        String name = getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return name + "_l_c";
    }
}
