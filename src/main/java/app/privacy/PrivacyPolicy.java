package app.privacy;

import android.content.Context;
import attribution.startup.PrivacyObservable;

import org.jetbrains.annotations.NotNull;

/**
 * Privacy policy gateway used by privacy dialog handling.
 */
public interface PrivacyPolicy {

    /**
     * Shared holder instance for global access.
     */
    Holder HOLDER = Holder.INSTANCE;
    Holder Companion = Holder.INSTANCE;

    /**
     * Checks whether privacy agreement has been accepted.
     *
     * @param context context for storage access
     * @return true when agreement is complete
     */
    boolean isPrivacyAgreementAgreed(@NotNull Context context);

    /**
     * Marks the privacy agreement as accepted.
     *
     * @param context context for storage access
     */
    void agreePrivacyAgreement(@NotNull Context context);

    /**
     * Clears the privacy agreement acceptance state.
     *
     * @param context context for storage access
     */
    void revokePrivacyAgreement(@NotNull Context context);

    /** Records the agreement and tells the waiting modules (their deferred init runs). */
    default void agree(@NotNull Context context) {
        agreePrivacyAgreement(context);
        PrivacyObservable.INSTANCE.notifyChanged();
    }

    /** Records that the agreement was declined. */
    default void reject(@NotNull Context context) {
        revokePrivacyAgreement(context);
    }

    /**
     * Singleton holder for privacy policy access.
     */
    final class Holder {
        public static final Holder INSTANCE = new Holder();

        /**
         * Returns the default privacy policy implementation.
         *
         * @return default privacy policy
         */
        @NotNull
        public final PrivacyPolicy get() {
            return app.core.common.util.privacy.ScanType.INSTANCE;
        }

        public final PrivacyPolicy getInstance() {
            return get();
        }
    }
}
