package app.core.di.lookup.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.android.parcel.Parcelize;

import app.StringDecoder;

@Parcelize
public final class ItemId implements Arg {
   public final int value;
   public static final Parcelable.Creator<ItemId> CREATOR = new Parcelable.Creator<ItemId>() {
      @Override
      public ItemId[] newArray(int size) {
         return new ItemId[size];
      }

      @Override
      public ItemId createFromParcel(Parcel parcel) {
         return new ItemId(parcel.readInt());
      }
   };

   public final int getValue() {
      return this.value;
   }

   public ItemId(int value) {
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
      if (!(o instanceof ItemId)) {
         return false;
      }
      ItemId other = (ItemId) o;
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
