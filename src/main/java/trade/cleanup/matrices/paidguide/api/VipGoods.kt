package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VipGoods(
    val equityId: String,
    val goodsId: String,
    val goodsName: String,
    val price: String,
    val oriPrice: String,
    val disPrice: String,
    val days: Int,
    val isTrial: Int = 0,
    val flags: List<String>,
    val images: List<String>,
    val extra: GoodsExtra?,
    val unitSuffix: String = "",
    val everyPrice: String?,
    val tag: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(equityId)
        dest.writeString(goodsId)
        dest.writeString(goodsName)
        dest.writeString(price)
        dest.writeString(oriPrice)
        dest.writeString(disPrice)
        dest.writeInt(days)
        dest.writeInt(isTrial)
        dest.writeStringList(this.flags)
        dest.writeStringList(images)
        dest.writeParcelable(extra, flags)
        dest.writeString(unitSuffix)
        dest.writeString(everyPrice)
        dest.writeString(tag)
    }
}
