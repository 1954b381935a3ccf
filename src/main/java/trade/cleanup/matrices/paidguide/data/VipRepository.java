package trade.cleanup.matrices.paidguide.data;

import java.util.List;

import app.launch.launch.billing.util.SelectableItem;
import app.main.module.vip.remote.SelectableAdapter;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;

/** Goods groups and rights from the VIP backend (blocking calls; run them off the main thread). */
public final class VipRepository {
    public static List<VipGoodsGroup> getGoodsList() {
        return SelectableAdapter.INSTANCE.fetchGoodsGroups();
    }

    /** Rights only come from a signed answer that verifies; without a signed-in user there are none. */
    public static VipRights checkRights() {
        SelectableItem item = SelectableAdapter.INSTANCE.fetchSelectableItem();
        return item == null ? new VipRights(0, 0L) : new VipRights(item.getPosition(), item.getItemId());
    }
}
