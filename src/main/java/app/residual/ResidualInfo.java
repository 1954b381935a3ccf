/*
 * Parcelable holder for one TimeWindow, whose isAllowed check passes the time, window size and
 * cent straight to TimeWindow.allows.
 */
package app.residual;

import android.os.Parcel;
import android.os.Parcelable;

import app.sync.throttle.TimeWindow;

public class ResidualInfo implements Parcelable {

    /**
     * Android uses this creator to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<ResidualInfo> CREATOR = new Parcelable.Creator<ResidualInfo>() {
        @Override
        public ResidualInfo createFromParcel(Parcel source) {
            return new ResidualInfo(source);
        }

        @Override
        public ResidualInfo[] newArray(int size) {
            return new ResidualInfo[size];
        }
    };

    public TimeWindow window;

    public ResidualInfo(TimeWindow window) {
        this.window = window;
    }

    public static ResidualInfo of(TimeWindow window) {
        return new ResidualInfo(window);
    }

    public boolean isAllowed(long time, int window, int cent) {
        // If the window field is null, this call throws NullPointerException.
        return this.window.allows(time, window, cent);
    }

    public ResidualInfo(Parcel src) {
        // Uses TimeWindow's class loader so that the parceled class can be resolved.
        this.window = (TimeWindow) src.readParcelable(TimeWindow.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // The value is zero because the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
