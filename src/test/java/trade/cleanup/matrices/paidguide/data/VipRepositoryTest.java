package trade.cleanup.matrices.paidguide.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.alipay.util.VipPurchaseControllerTest;
import app.crypto.util.keys.signature.CryptoException;
import app.launch.util.DeviceInfo;
import app.main.module.vip.account.VerifyHolder;
import app.main.module.vip.remote.SelectableAdapter;
import backend.vip.VipBackendStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The VIP API client against the loopback backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VipRepositoryTest {
    private final VipBackendStandIn server = new VipBackendStandIn();

    @Before
    public void setUp() throws Exception {
        System.setProperty("vip.server.url", server.start());
        SelectableAdapter.setGoodsGroups(Collections.emptyList());
        DeviceInfo.setStatus(0);
        DeviceInfo.setExpireTime(0L);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("vip.server.url");
    }

    @Test
    public void goodsRequestReachesServerSignedButItsAnswerCannotBeRead() {
        server.addGoods("eq1", "VIP", "g1", "Monthly", "15.00");
        try {
            VipRepository.getGoodsList();
            fail("the answer's field names are hidden strings, so the client must not read goods from it");
        } catch (Exception e) {
            assertTrue(e instanceof CryptoException);
        }
        // The server verified the body digest in the URL and served its catalogue.
        assertEquals(Collections.singletonList("goods"), server.getRequestLog());
    }

    @Test
    public void paidOrderOnServerStillRecordsNoRightsWithoutAVerifiedAnswer() throws Exception {
        VerifyHolder.INSTANCE.setUserId("u1");
        String orderNo = server.placeOrder("u1", "g1");
        checkRightsIgnoringUnreadableAnswer();
        VipPurchaseControllerTest.markPaid(server, orderNo);
        checkRightsIgnoringUnreadableAnswer();
        assertEquals(java.util.Arrays.asList("rights", "rights"), server.getRequestLog());
        // Rights are only recorded from an answer whose signature verifies; none does here.
        assertEquals(0, DeviceInfo.getStatus());
        assertFalse(new VipRights(DeviceInfo.getStatus(), DeviceInfo.getExpireTime()).isVip(System.currentTimeMillis()));
    }

    private static void checkRightsIgnoringUnreadableAnswer() {
        try {
            VipRepository.checkRights();
            fail("an unreadable rights answer must not pass");
        } catch (Exception expected) {
            assertTrue(expected instanceof CryptoException);
        }
    }

    @Test
    public void rightsAreNotAskedForWithoutASignedInUser() {
        VerifyHolder.INSTANCE.setUserId("");
        VipRights rights = VipRepository.checkRights();
        assertFalse(rights.isVip(System.currentTimeMillis()));
        assertTrue(server.getRequestLog().isEmpty());
    }
}
