package app.ipc.service;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class AppContextProvider implements Parcelable {
  public static final Creator<AppContextProvider> CREATOR =
    new Creator<AppContextProvider>() {
      public AppContextProvider createFromParcel(Parcel in) {
        return new AppContextProvider(in);
      }

      public AppContextProvider[] newArray(int size) {
        return new AppContextProvider[size];
      }

    };
  public final IBinder                          binder;
  public AppContextProvider(IBinder binder) {
    this.binder = binder;
  }

  public AppContextProvider(Parcel in) {
    binder = in.readStrongBinder();
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel out, int flags) {
    out.writeStrongBinder(binder);
  }
}
