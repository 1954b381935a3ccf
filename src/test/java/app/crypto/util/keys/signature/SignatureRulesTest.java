/*
 * Checks three signing rules: signText rejects empty text, the query string joins sorted keys and
 * values with no separators, and signParams gives no signature. A second test feeds
 * parseSelectableItem a JSON object without a valid signature and expects an
 * IllegalArgumentException. It also expects the device status to be left at the value set before.
 */
package app.crypto.util.keys.signature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.launch.util.DeviceInfo;
import app.main.module.vip.remote.SelectableAdapter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Signed-request rules: what is signed, and that an unverifiable answer records nothing. */
@RunWith(RobolectricTestRunner.class)
public class SignatureRulesTest {
    @Test
    public void signingRefusesEmptyTextAndTheHiddenKeyGivesNoSignature() {
        try {
            DeleteTask.signText("", StandardCharsets.UTF_8, "a2V5");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        Map<String, String> params = new HashMap<>();
        params.put("b", "2");
        params.put("a", "1");
        // The TreeMap orders the keys, so entries put as b then a come out as a1 then b2.
        assertEquals("a1b2", UrlQuery.toQueryString(new java.util.TreeMap<>(params)));
        // The sign key is hidden (empty), so the client sends no signature rather than a forged one.
        assertNull(SelectableAdapter.INSTANCE.signParams(params));
    }

    @Test
    public void forgedRightsAnswerIsRejectedAndRecordsNothing() throws Exception {
        // Sets a known status first, so the final check shows the rejected answer changed nothing.
        DeviceInfo.setStatus(0);
        JSONObject forged = new JSONObject().put("", "1");
        try {
            SelectableAdapter.INSTANCE.parseSelectableItem(forged);
            fail("an answer without a verifiable signature must not pass");
        } catch (IllegalArgumentException expected) {
            assertTrue(true);
        }
        assertEquals(0, DeviceInfo.getStatus());
    }
}
