package trade.cleanup.matrices.main.spi;

import android.content.Context;
import java.util.concurrent.locks.Lock;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

/** What the app's main module offers the feature modules: its version and its own pages. */
public interface CleanupMatrixWPService {
    Companion Companion = new Companion();

    String getAppVersion(Context context);

    void startAboutUsActivity(Context context);

    void startUserAgreementActivity(Context context);

    void startPrivacyPolicyActivity(Context context);

    /** The page listing the information shared with third parties. */
    void startThirdPartyInfoManifestActivity(Context context);

    /** The page listing the personal information the app collects. */
    void startPersonalInfoManifestActivity(Context context);

    /**
     * Whether the cleanup screen shows what it holds without scanning again; the main module
     * answers no unless it keeps a fresh result.
     */
    default boolean fornax(Context context) {
        return false;
    }

    /** Opens the paid cool-down scan through the cool-down module registered as CoolDownScanner. */
    default void startPaidCoolDownScanningActivity(Context context, app.core.di.lookup.transfer.TransferRequest request) {
        Lock lock = ServiceRegistry.INSTANCE.getLock();
        lock.lock();
        Object scanner;
        try {
            scanner = ServiceRegistry.INSTANCE.getServices().get(app.core.di.lookup.CoolDownScanner.class);
        } finally {
            lock.unlock();
        }
        if (!(scanner instanceof app.core.di.lookup.CoolDownScanner)) {
            throw new ServiceNotRegisteredException(app.core.di.lookup.CoolDownScanner.class.getName());
        }
        ((app.core.di.lookup.CoolDownScanner) scanner).startPaidCoolDownScanningActivity(context, request);
    }

    final class Companion {
        /** The registered implementation; throws when none is registered. */
        public CleanupMatrixWPService getOrThrow() {
            Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            Object service;
            try {
                service = ServiceRegistry.INSTANCE.getServices().get(CleanupMatrixWPService.class);
            } finally {
                lock.unlock();
            }
            if (!(service instanceof CleanupMatrixWPService)) {
                throw new ServiceNotRegisteredException(CleanupMatrixWPService.class.getName());
            }
            return (CleanupMatrixWPService) service;
        }
    }
}
