package app.core.di.lookup.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import app.StringDecoder;

public final class TransferIntents {
   public static final String EXTRA_REQUEST = StringDecoder.decode("");

   public static final TransferRequest getRequest(Intent intent) {
      Bundle extras = intent.getExtras();
      if (extras == null) {
         String message = StringDecoder.decode("");
         throw new IllegalStateException(message.toString());
      }

      Parcelable parcelable = extras.getParcelable(EXTRA_REQUEST);
      if (parcelable == null) {
         String message = StringDecoder.decode("");
         throw new IllegalStateException(message.toString());
      }
      return (TransferRequest) parcelable;
   }

   public static final void putRequest(Bundle bundle, TransferRequest request) {
      bundle.putParcelable(EXTRA_REQUEST, request);
   }
}
