package trade.cleanup.matrices.paidguide.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TryCyclePayDate(
    /**
     *
     *扣费日期
     */
    val deductTime:Long,
    /**
     *
     *扣费开始时间
     */

    val startDeductTime:Long,
    /**
     *
     *扣费结束时间
     */
    val endDeductTime:Long,
    /**
     *
     *签约状态：1，已签约；2，已解约
     */
   val signStatus:Int,
   /**
     *
     *当前时间
     */
   val timestamp:Long,
    val signature:String
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeLong(deductTime)
        dest.writeLong(startDeductTime)
        dest.writeLong(endDeductTime)
        dest.writeInt(signStatus)
        dest.writeLong(timestamp)
        dest.writeString(signature)
    }
}
