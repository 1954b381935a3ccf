package app.core.di.lookup.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlinx.android.parcel.Parcelize;

import app.StringDecoder;

@Parcelize
public final class TransferRequest implements Parcelable {
   public final Arg firstArg;
   public final RequestId secondArg;
   public final RequestId thirdArg;
   public final Arg fourthArg;
   public final Arg fifthArg;
   public final Arg sixthArg;
   public static final Parcelable.Creator<TransferRequest> CREATOR = new Creator();

   public final Arg getFirstArg() {
      return this.firstArg;
   }

   public final RequestId getSecondArg() {
      return this.secondArg;
   }

   public final RequestId getThirdArg() {
      return this.thirdArg;
   }

   public final Arg getFourthArg() {
      return this.fourthArg;
   }

   public final Arg getFifthArg() {
      return this.fifthArg;
   }

   public final Arg getSixthArg() {
      return this.sixthArg;
   }

   public TransferRequest(Arg firstArg, RequestId secondArg, RequestId thirdArg, Arg fourthArg, Arg fifthArg, Arg sixthArg) {
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
      this.fifthArg = fifthArg;
      this.sixthArg = sixthArg;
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
      if (!(o instanceof TransferRequest)) {
         return false;
      }
      TransferRequest other = (TransferRequest) o;
      if (!Objects.equals(this.firstArg, other.firstArg)) {
         return false;
      }
      if (!Objects.equals(this.secondArg, other.secondArg)) {
         return false;
      }
      if (!Objects.equals(this.thirdArg, other.thirdArg)) {
         return false;
      }
      if (!Objects.equals(this.fourthArg, other.fourthArg)) {
         return false;
      }
      if (!Objects.equals(this.fifthArg, other.fifthArg)) {
         return false;
      }
      if (!Objects.equals(this.sixthArg, other.sixthArg)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return ((((this.firstArg.hashCode() * 31 + this.secondArg.hashCode()) * 31
            + this.thirdArg.hashCode()) * 31 + this.fourthArg.hashCode()) * 31 + this.fifthArg.hashCode()) * 31
            + this.sixthArg.hashCode();
   }

   @Override
   public String toString() {
      return StringDecoder.decode("")
            + this.firstArg
            + StringDecoder.decode("")
            + this.secondArg
            + StringDecoder.decode("")
            + this.thirdArg
            + StringDecoder.decode("") + this.fourthArg
            + StringDecoder.decode("")
            + this.fifthArg + StringDecoder.decode("")
            + this.sixthArg + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeParcelable(this.firstArg, flags);
      this.secondArg.writeToParcel(parcel, flags);
      this.thirdArg.writeToParcel(parcel, flags);
      parcel.writeParcelable(this.fourthArg, flags);
      parcel.writeParcelable(this.fifthArg, flags);
      parcel.writeParcelable(this.sixthArg, flags);
   }

   public static final class Creator implements Parcelable.Creator<TransferRequest> {
      @Override
      public TransferRequest createFromParcel(Parcel in) {
         // Read order mirrors writeToParcel: the two ids are written inline, the rest as parcelables.
         Arg first = (Arg) in.readParcelable(TransferRequest.class.getClassLoader());
         RequestId second = RequestId.CREATOR.createFromParcel(in);
         RequestId third = RequestId.CREATOR.createFromParcel(in);
         Arg fourth = (Arg) in.readParcelable(TransferRequest.class.getClassLoader());
         Arg fifth = (Arg) in.readParcelable(TransferRequest.class.getClassLoader());
         Arg sixth = (Arg) in.readParcelable(TransferRequest.class.getClassLoader());
         return new TransferRequest(first, second, third, fourth, fifth, sixth);
      }

      @Override
      public TransferRequest[] newArray(int size) {
         return new TransferRequest[size];
      }
   }
}
