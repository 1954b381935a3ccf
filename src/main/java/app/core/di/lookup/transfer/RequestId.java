package app.core.di.lookup.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import app.StringDecoder;

@Parcelize
public final class RequestId implements Arg {
   public final int value;
   public static final Parcelable.Creator<RequestId> CREATOR = new Parcelable.Creator<RequestId>() {
      @Override
      public RequestId[] newArray(int size) {
         return new RequestId[size];
      }

      @Override
      public RequestId createFromParcel(Parcel parcel) {
         return new RequestId(parcel.readInt());
      }
   };

   public final int getValue() {
      return this.value;
   }

   public RequestId(int value) {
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
      if (!(o instanceof RequestId)) {
         return false;
      }
      RequestId other = (RequestId) o;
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
