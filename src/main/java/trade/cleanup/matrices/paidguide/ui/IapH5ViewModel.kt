package trade.cleanup.matrices.paidguide.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import trade.cleanup.matrices.paidguide.api.VipOrder
import app.crypto.util.keys.signature.CryptoException
import trade.cleanup.matrices.paidguide.signature.OrderListResult
import trade.cleanup.matrices.paidguide.util.RefundService

class IapH5ViewModel : ViewModel() {
    var page = 1
        private set
    val orderList = MutableLiveData<List<VipOrder>>()
    val refundResultLiveData = MutableLiveData<Boolean?>()

    fun getOrderList(pageNum: Int) {
        page = pageNum
        viewModelScope.launch {
            try {
                val orderListResult: OrderListResult? =
                    withContext(Dispatchers.IO) { RefundService.loadOrders(pageNum) }
                if (orderListResult == null) return@launch
                orderList.setValue(orderListResult.orders)
            } catch (e: CryptoException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun refundOrder(
        vipOrder: VipOrder, userSign: String, userId: String, same: String,
        type: Int, reason: String
    ) {
        viewModelScope.launch {
            try {
                val refundResult = withContext(Dispatchers.IO) {
                    RefundService.refund(vipOrder, userSign, userId, same, type, reason)
                }
                if (refundResult == null) return@launch
                refundResultLiveData.setValue(refundResult.payload)
            } catch (e: CryptoException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
