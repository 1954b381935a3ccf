package app.core.base.resources.pay;

import app.main.module.vip.remote.SelectableAdapter;
import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;

/** The try-cycle (auto-renew) pay date from the VIP backend; blocking, run it off the main thread. */
public final class PayDateSource {
    public static TryCyclePayDate fetchPayDate() {
        return SelectableAdapter.INSTANCE.fetchTryCyclePayDate();
    }
}
