/*
 * Builds one TimingEventListener per call, giving each a fresh sequence number and this factory's
 * recordDetails setting.
 */
package net.ixredor.timing;

import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import bootstrap.BaseDao;

public class TimingListenerFactory implements BaseDao.Factory {

    /**
     * Static, so numbering is shared across all factories; incrementAndGet makes the first id 1.
     */
    public static AtomicInteger nextId = new AtomicInteger();

    // 是否记录详细
    public boolean recordDetails;

    public TimingListenerFactory() {
        this(false);
    }

    public TimingListenerFactory(boolean recordDetails) {
        this.recordDetails = recordDetails;
    }

    @Override
    public BaseDao create(Call call) {
        return new TimingEventListener(nextId.incrementAndGet(), recordDetails);
    }
}
