package app.core.common.util.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.StringDecoder;
import app.privacy.PrivacyPolicy;
import kotlin.Unit;

public final class ScanType implements PrivacyPolicy {
    public static final ScanType INSTANCE = new ScanType();
    public static final String KEY_AGREED = StringDecoder.decode("");
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final String PREFS_NAME = StringDecoder.decode("");
    public static volatile SharedPreferences sharedPreferences;

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        Lock lock = LOCK;
        lock.lock();
        try {
            return INSTANCE.getPreferences(context).getBoolean(KEY_AGREED, false);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void revokePrivacyAgreement(Context context) {
        Lock lock = LOCK;
        lock.lock();
        try {
            SharedPreferences.Editor edit = INSTANCE.getPreferences(context).edit();
            edit.putBoolean(KEY_AGREED, false);
            edit.apply();
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void agreePrivacyAgreement(Context context) {
        Lock lock = LOCK;
        lock.lock();
        try {
            SharedPreferences.Editor edit = INSTANCE.getPreferences(context).edit();
            edit.putBoolean(KEY_AGREED, true);
            edit.apply();
            Unit unit = Unit.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    /** Opens the preferences once, using double-checked locking. */
    public final SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences2 = sharedPreferences;
        if (sharedPreferences2 == null) {
            synchronized (this) {
                sharedPreferences2 = sharedPreferences;
                if (sharedPreferences2 == null) {
                    sharedPreferences2 = context.getSharedPreferences(PREFS_NAME, 0);
                    ScanType.sharedPreferences = sharedPreferences2;
                }
            }
        }
        SharedPreferences it = sharedPreferences2;
        return it;
    }
}
