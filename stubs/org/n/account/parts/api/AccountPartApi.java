// Stand-in for the n-account SDK's part API (org.n.account, not served by any registry): the
// interfaces through which the SDK and the app exchange the signed-in account.
package org.n.account.parts.api;

import android.content.res.Resources;

/** Implemented by the app; the SDK asks it for the account, cookies and guest registration. */
public interface AccountPartApi {
    boolean checkLocaleAndUpdate(Resources resources);

    String composeCookieWithSession(String session) throws AuthFailure;

    String getAppId();

    Account getCurrentAccount();

    boolean isLogined();

    void registerGuest(RegisterCallback callback);

    boolean windowIsTranslucent();
}
