package app.core.di.lookup.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import app.StringDecoder;

@Parcelize
public final class OrderId implements Arg {
   public final int value;
   public static final Parcelable.Creator<OrderId> CREATOR = new Parcelable.Creator<OrderId>() {
      @Override
      public OrderId[] newArray(int size) {
         return new OrderId[size];
      }

      @Override
      public OrderId createFromParcel(Parcel parcel) {
         return new OrderId(parcel.readInt());
      }
   };

   public final int getValue() {
      return this.value;
   }

   public OrderId(int value) {
      this.value = value;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OrderId)) {
         return false;
      }
      OrderId other = (OrderId) o;
      return this.value == other.value;
   }

   @Override
   public int hashCode() {
      return this.value;
   }

   @Override
   public String toString() {
      return StringDecoder.decode("") + this.value + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.value);
   }
}
