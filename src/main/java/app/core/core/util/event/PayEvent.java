package app.core.core.util.event;

import app.bundle.model.EventParams;

/** An analytics event of the VIP purchase flow: page, source/entry, goods and result message. */
public class PayEvent extends EventParams {

    public void setGoodsId(String goodsId) {
        getParams().putString("goods_id", goodsId);
    }

    public void setMessage(String message) {
        getParams().putString("message", message);
    }

    public void setEntry(String entry) {
        getParams().putString("entry", entry);
    }
}
