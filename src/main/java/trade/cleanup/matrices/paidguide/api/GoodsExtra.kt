package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoodsExtra (
    // 商品标签位置
    val position: String,
    // 商品标签
    val tag: String?,
    val bottom: String?,
    // 商品单价
    val unitPrice: String?,
    // 商品新单价
    val newUnitPrice: String?,
    // 商品单价下划线
    val underLine: String?,
    // 商品左边显示价格
    val leftPrice: String?,
    // 商品右边显示价格
    val rightPrice: String?,
    // 商品单位后缀
    val unitSuffix: String?,
    // 是否隐藏
    val isHidden: String?,
    // 支付方式(扣费方式)
    val payMode: String?,
    // 绑定商品Id
    val bindGoodsId: String?,
    // 每期
    val everyPrice: String?,
    // 原价
    val oriPriceDesc: String?,
    // 次标题
    val minorTitle: String,
    // 挽留标题
    val detainment: String?,
    // 一级挽留标题
    val primaryRetain: String?,
        ) :Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(position)
        dest.writeString(tag)
        dest.writeString(bottom)
        dest.writeString(unitPrice)
        dest.writeString(newUnitPrice)
        dest.writeString(underLine)
        dest.writeString(leftPrice)
        dest.writeString(rightPrice)
        dest.writeString(unitSuffix)
        dest.writeString(isHidden)
        dest.writeString(payMode)
        dest.writeString(bindGoodsId)
        dest.writeString(everyPrice)
        dest.writeString(oriPriceDesc)
        dest.writeString(minorTitle)
        dest.writeString(detainment)
        dest.writeString(primaryRetain)
    }
}
