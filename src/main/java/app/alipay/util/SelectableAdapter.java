package app.alipay.util;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.List;

import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;
import trade.cleanup.matrices.paidguide.data.VipRepository;

/**
 * Goods selection state of the purchase page, driven through its RetryHandler: messages switch the
 * select mode on or off, and retry ticks refetch the goods list once more than 5 ticks were counted.
 */
public final class SelectableAdapter {
    // arg1 values of the handler's messages, and arg2 values of a select-mode message
    private final int selectModeMessage = 3000;
    private final int retryCountKey = 4000;
    private final int selectModeOn = 1;
    private final int selectedPositions = 2;

    private int retryCount;
    private final MutableLiveData<Boolean> selectMode = new MutableLiveData<>(false);
    private final MutableLiveData<List<VipGoods>> goods = new MutableLiveData<>();
    private final RetryHandler handler;

    public SelectableAdapter(Looper looper) {
        handler = new RetryHandler(this, looper);
    }

    public int getSelectModeMessage() {
        return selectModeMessage;
    }

    public int getRetryCountKey() {
        return retryCountKey;
    }

    public int getSelectModeOn() {
        return selectModeOn;
    }

    public int getSelectedPositions() {
        return selectedPositions;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public RetryHandler getHandler() {
        return handler;
    }

    public MutableLiveData<Boolean> getSelectMode() {
        return selectMode;
    }

    public MutableLiveData<List<VipGoods>> getGoods() {
        return goods;
    }

    public void setSelectMode(boolean enabled) {
        selectMode.postValue(enabled);
    }

    /** Fetches the goods of the first group on a worker thread. */
    public void fetchGoodsList() {
        retryCount = 0;
        new Thread(() -> {
            List<VipGoods> list = Collections.emptyList();
            try {
                List<VipGoodsGroup> groups = VipRepository.getGoodsList();
                if (!groups.isEmpty()) {
                    list = groups.get(0).getGoods();
                }
            } catch (Exception ignored) {
                // unreadable answer: no goods
            }
            goods.postValue(list);
        }).start();
    }
}
