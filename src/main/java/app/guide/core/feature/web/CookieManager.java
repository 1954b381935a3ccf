package app.guide.core.feature.web;

import android.webkit.WebView;

/** Lets a page's web view keep its cookies, its own and third parties' (the orders page signs in with them). */
public final class CookieManager {
    private CookieManager() {
    }

    public static void setupCookies(WebView webView) {
        android.webkit.CookieManager cookies = android.webkit.CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setAcceptThirdPartyCookies(webView, true);
    }
}
