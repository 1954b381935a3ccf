package app.alipay.util

import android.content.Context
import android.os.Looper
import android.os.Message
import androidx.lifecycle.lifecycleScope
import app.StringDecoder
import trade.cleanup.matrices.paidguide.data.VipRepository as AuthVerifier
import app.core.device.SdkBridge
import app.core.di.lookup.AppFeatures
import app.crypto.util.keys.signature.CryptoException
import app.crypto.util.keys.signature.HookRegistry
import app.ext.common.widget.util.ToastUtils
import trade.cleanup.matrices.paidguide.data.VipRights as DownloadResult
import androidx.appcompat.app.AppCompatActivity as PurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipGoods
import trade.cleanup.matrices.paidguide.widget.SelectableAdapter

/**
 * Loads the VIP goods, starts purchases and re-checks the member rights
 * with growing delays until they are granted.
 */
class VipPurchaseController(private val activity: PurchaseActivity) {
    var goods: List<VipGoods>? = null
    private var resultCode = 0
    private var retryCount = 0
    private val resultSuccess = 1
    private val resultFailure = 2
    private val msgRefresh = 1000

    private val firstRetrySec = 10
    private val secondRetrySec = 30
    private val thirdRetrySec = 60


    private val initialDelayMs = 2000

    init {
        HookRegistry.setMode { }
        AttributionNotifier.register(object : ResultCallback {
            override fun onFailure() {
                checkRights(true)
                val msg = Message.obtain()
                msg.arg1 = msgRefresh
                msg.arg2 = resultSuccess
                handler.sendMessage(msg)
            }

            override fun onResult(reason: String) {}
        })
    }

    private val handler = android.os.Handler(Looper.getMainLooper()) { msg -> if (msg.arg1 == msgRefresh) checkRights(msg.arg2 == resultSuccess); true }

    fun checkRights(isDelay: Boolean) {
        activity.lifecycleScope.launch {
            try {
                val info = withContext(Dispatchers.IO) { AuthVerifier.checkRights() }
                if (info != null && info.status == 1) {
                    recordExpiry(info)
                    AppFeatures.INSTANCE.get().setScreenEnabled(SdkBridge.getContext(), true)
                    ToastUtils.showToast(SdkBridge.getContext(), StringDecoder.decode(""))
                    retryCount = 0
                } else {
                    AppFeatures.INSTANCE.get().setScreenEnabled(SdkBridge.getContext(), false)
                    if (retryCount == 0) {
                        ToastUtils.showToast(SdkBridge.getContext(), StringDecoder.decode(""))
                    }
                    sendRefresh(isDelay)
                }
            } catch (e: Exception) {
                sendRefresh(isDelay)
            }
        }
    }

    fun loadGoodsList(callback: ((List<VipGoods>) -> Unit)? = null) {
        activity.lifecycleScope.launch {
            try {
                val groups = withContext(Dispatchers.IO) { AuthVerifier.getGoodsList() }
                if (groups.isNotEmpty() && groups[0].goods.isNotEmpty()) {
                    goods = groups[0].goods
                    callback?.invoke(goods ?: return@launch)
                }
            } catch (e: CryptoException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun recordExpiry(result: DownloadResult) {
        val data = HashMap<String?, Int?>()
        val diff = result.expireTime - System.currentTimeMillis()
        data[StringDecoder.decode("")] = if (diff > 315360000000L) 1 else 0
    }

    fun startPay(payContext: Context, position: Int, goodsId: String) {
        val isBind = isBindPayMode(goodsId)
        val bindGoodsId = if (isBind) getBindGoodsId(goodsId) else null
        activity.lifecycleScope.launch {
            memberBuyTask(payContext, this@VipPurchaseController, position, goodsId, isBind, bindGoodsId)
        }
    }

    /** 0 shows the purchase screen's loading state, anything else hides it. */
    fun setLoading(state: Int) {
        SelectableAdapter.showLoading(state == 0)
    }

    fun sendRefresh(isDelay: Boolean) {
        val msg = Message.obtain()
        msg.arg1 = msgRefresh
        msg.arg2 = if (isDelay) resultSuccess else resultFailure
        when (retryCount) {
            0 -> {
                handler.sendMessageDelayed(msg, firstRetrySec * 1000L)
                retryCount++
            }

            1 -> {
                handler.sendMessageDelayed(msg, secondRetrySec * 1000L)
                retryCount++
            }

            2 -> {
                handler.sendMessageDelayed(msg, thirdRetrySec * 1000L)
                retryCount++
            }

            else -> retryCount = 0
        }
    }

    fun getBindGoodsId(goodsId: String?): String {
        val list = goods ?: return ""
        for (vipGoods in list) {
            if (vipGoods.goodsId == goodsId) {
                val extra = vipGoods.extra ?: continue
                return extra.bindGoodsId ?: ""
            }
        }
        return ""
    }

    fun isBindPayMode(goodsId: String): Boolean {
        val list = goods ?: return false
        for (vipGoods in list) {
            if (vipGoods.goodsId == goodsId) {
                if (vipGoods.extra?.payMode == StringDecoder.decode("")) {
                    return true
                }
            }
        }
        return false
    }
}
