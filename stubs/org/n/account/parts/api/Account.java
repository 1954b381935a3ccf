// Stand-in for the n-account SDK's part API (org.n.account, not served by any registry): the
// interfaces through which the SDK and the app exchange the signed-in account.
package org.n.account.parts.api;

public interface Account {
    String getNickname();

    String getSupaNo();
}
