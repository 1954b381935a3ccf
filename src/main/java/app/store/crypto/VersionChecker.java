package app.store.crypto;

/** What this build of the account SDK supports. */
public final class VersionChecker {
    /** The login types the account SDK runs (see LoginFlow.Factory). */
    private static final int[] LOGIN_TYPES = {3, 7, 8, 9, 11, 12, 14, 15};

    public static boolean isSupported(int type) {
        for (int supported : LOGIN_TYPES) {
            if (supported == type) {
                return true;
            }
        }
        return false;
    }
}
