package app.core.base.resources

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.StringDecoder
import app.core.di.lookup.SessionTracker
import app.alipay.util.EventPrefs
import app.alipay.util.VipPurchaseController
import trade.cleanup.matrices.paidguide.ui.GoodsConfirmDialog
import app.core.base.resources.verify.VerifyController
import app.core.base.resources.PurchaseRequest
import androidx.appcompat.app.AppCompatActivity as PurchaseActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import defPackage.GoodsPurchaseActivity
import defPackage.OrderWebActivity
import defPackage.SplashActivity3

object VipGuideHelper : SessionTracker {
    override fun start(context: Context) {
        when (context) {
            is PurchaseActivity -> {
                val controller = VipPurchaseController(context)
                controller.loadGoodsList { goodsList ->
                    val vipGoods = goodsList.firstOrNull { it.extra?.payMode == StringDecoder.decode("Ug==") }
                    vipGoods?.let {
                        GoodsConfirmDialog(context, it, {
                            GoodsConfirmDialog(context, it, {
                                controller.startPay(context, StringDecoder.decode("Vl8=").toInt(), it.goodsId)
                            }) {

                            }.show()
                        }) {

                        }.show()
                    }
                }
            }
        }
    }

    override fun observeSessionId(callback: (Long) -> Unit) {
        val coroutineScope = MainScope()
        coroutineScope.launch {
            PayDateTimeLoader().loadPayDateTime {
                callback(it)
            }
        }
    }

    override fun getScheduledTime(): Long = EventPrefs.endDeductTime()

    override fun trackActivity(activity: Activity) {
        VerifyController.initialize(activity)
    }

    override fun isTracking(): Boolean {
        return VerifyController.isVip()
    }

    override fun getSessionTimeout(): Long {
        return EventPrefs.firstTime()
    }

    override fun getSessionId(): String {
        return VerifyController.getUserId()
    }

    override fun getLastSeen(): Long {
        return EventPrefs.lastTime()
    }

    override fun isExpired(now: Long): Boolean {
        return VerifyController.isExpired(now)
    }

    override fun pause(context: Context) {
        context.startActivity(Intent(context, OrderWebActivity::class.java))
    }

    override fun stop(context: Context, type: Int, callback: ((Boolean) -> Unit)?) {
        val bValue: Boolean = if (PurchaseRequest.prefs().getBoolean(StringDecoder.decode(""), false)) {
            val intent = Intent(context, GoodsPurchaseActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), type)
            if (context is Activity) {
                context.startActivityForResult(intent, 101)
            } else {
                context.startActivity(intent)
            }
            false
        } else {
            val intent = Intent(context, SplashActivity3::class.java)
            intent.putExtra(StringDecoder.decode(""), type)
            context.startActivity(intent)
            PurchaseRequest.prefs().putBoolean(StringDecoder.decode(""), true)
            true
        }
        callback?.invoke(bValue)
    }

}
