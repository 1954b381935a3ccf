/*
 * Builds a JsEngine over a WebView, with the orders service bound to AlexChaosPlugin and a custom
 * action listener that records action:id and answers done. Calls enter through JsBridge.exec or
 * the prompt-style handleJsExec. After the main looper is idled, the listener has run and the
 * answer has been loaded back into the page as a javascript: URL that calls
 * chaos.callbackFromNative with the callback id.
 */
package com.chaos.engine.js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import com.chaos.engine.js.builder.JSBuilder;

import org.alex.alexplugin.AlexChaosPlugin;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The page's bridge calls reach the registered plugin and its answer goes back into the page. */
@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {
    private WebView webView;
    private JsEngine engine;
    /**
     * Each entry is action:id as the listener saw it, so the tests can check both the routing and
     * the parsed data.
     */
    private final List<String> actions = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        engine = (JsEngine) new JSBuilder().setWebView(webView).setActivity(activity)
                .registerChaosPlugIn("orders", AlexChaosPlugin.class)
                .addCustomActionListener((action, data, callback) -> {
                    actions.add(action + ":" + data.optString("id"));
                    return "done";
                })
                .buider();
    }

    @Test
    public void bridgeCallReachesPluginAndAnswersThePage() {
        new JsBridge(engine.chaosBridge).exec("orders", "detail", "{\"id\":\"7\"}", "cb1");
        // The answer is delivered through the main looper, so the looper is idled before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("detail:7"), actions);
        // Status 1 and the listener's "done" go back to callback cb1.
        assertEquals("javascript:try{chaos.callbackFromNative(\"cb1\",1,\"done\");}finally{}",
                shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void promptExecRoutesLikeTheInterfaceAndUnknownServiceAnswersAnError() {
        // The prompt text after __jsExec__: is a JSON array of service, action and callback id,
        // and the message argument carries the data. For a routed call the method returns an empty
        // string.
        assertEquals("", engine.handleJsExec("file:///x", "{\"id\":\"9\"}", "__jsExec__:[\"orders\",\"back\",\"cb2\"]"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("back:9"), actions);

        // nope has no registered plugin, so callback cb3 gets status 2; the text of the error body
        // is not checked.
        engine.handleJsExec("file:///x", "{}", "__jsExec__:[\"nope\",\"x\",\"cb3\"]");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:try{chaos.callbackFromNative(\"cb3\",2,"));
    }
}
