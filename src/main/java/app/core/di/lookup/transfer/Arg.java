package app.core.di.lookup.transfer;

import android.os.Parcelable;

public interface Arg extends Parcelable {
}
