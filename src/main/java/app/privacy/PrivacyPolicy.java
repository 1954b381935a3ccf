package app.privacy;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Privacy policy gateway used by privacy dialog handling.
 */
public interface PrivacyPolicy {

    /**
     * Shared holder instance for global access.
     */
    Holder HOLDER = Holder.INSTANCE;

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
    void setAgreed(@NotNull Context context);

    /**
     * Clears the privacy agreement acceptance state.
     *
     * @param context context for storage access
     */
    void clearAgreed(@NotNull Context context);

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
            return ScanType.DEFAULT;
        }
    }
}
