// Stand-in for the n-account SDK's sign-in service (org.n.account, not served by any registry; its
// account backend is not rebuilt). It refuses every sign-in unless a test's own call to
// setAcceptingForTest accepts them; an accepted credential gets the same account id each time it
// signs in again, and a new session each time.
package org.n.account.core;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountService {
    public interface SignInCallback {
        void onSignedIn(String accountId, String session);

        void onRefused(int code, String message);
    }

    private static volatile boolean accepting;
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();

    /** Only tests call this. */
    public static void setAcceptingForTest(boolean accept) {
        accepting = accept;
    }

    public static void signIn(int type, String credential, SignInCallback callback) {
        if (credential == null || credential.isEmpty()) {
            callback.onRefused(-4113, "no credential");
            return;
        }
        if (!accepting) {
            callback.onRefused(-4001, "sign-in refused");
            return;
        }
        String accountId = accounts.computeIfAbsent(type + ":" + credential,
                key -> String.valueOf(100000 + accounts.size() + 1));
        callback.onSignedIn(accountId, UUID.randomUUID().toString());
    }
}
