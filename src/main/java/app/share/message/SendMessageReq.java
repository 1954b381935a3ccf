/*
 * Type-2 request with no fields of its own; construction fills it from the Bundle through the base
 * BaseReq reading.
 */
package app.share.message;

import android.os.Bundle;
import app.share.base.BaseReq;

public class SendMessageReq extends BaseReq {
    public SendMessageReq(Bundle bundle) {
        fromBundle(bundle);
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
    }
}
