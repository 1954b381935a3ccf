package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.chaos.engine.js.JsBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Locale;

/** The orders page (opened by the VIP module's VipGuideHelper.pause): it loads its address with the JS bridge, and a page call reaches its plugin. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderWebActivityTest {

    @Test
    public void ordersPageLoadsItsAddressAndAPageCallReachesItsPlugin() {
        OrderWebActivity page = Robolectric.buildActivity(OrderWebActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        WebView web = page.getBinding().webView;
        String locale = Locale.getDefault().toLanguageTag();
        assertTrue(page.baseUrl.endsWith(locale + "/"));
        assertEquals(page.baseUrl, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface("_nativeWindow");
        bridge.exec("", "", "{}", "orders-call-1");
        shadowOf(Looper.getMainLooper()).idle();

        // The plugin handed the call to the page's action handler, whose answer went back to the page.
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:") && answer.contains("\"orders-call-1\""));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains(locale));
    }
}
