package app.crash.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.cache5.ParcelableCache;
import app.mode.FileRemover;
import app.mode.FileRemover.Mode;

public final class ParcelData implements Parcelable {

    public String label;
    public String path;
    public String location;
    public String version;
    public String author;
    public String description;
    public String checksum;
    /** The crash record's name, shown to the user. */
    public String reportId;
    public transient ParcelableCache meta;

    public ParcelData() {
    }

    public ParcelData(Parcel in) {
        label = in.readString();
        path = in.readString();
        location = in.readString();
        version = in.readString();
        author = in.readString();
        description = in.readString();
        checksum = in.readString();
        meta = in.readParcelable(ParcelableCache.class.getClassLoader());
        reportId = in.readString();
    }

    public ParcelData(ParcelData data, Mode mode) {
        label = data.label;
        path = data.path;
        location = FileRemover.resolvePath(data.location, mode);
        version = data.version;
        author = data.author;
        description = data.description;
        checksum = data.checksum;
        meta = data.meta;
        reportId = data.reportId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(path);
        dest.writeString(location);
        dest.writeString(version);
        dest.writeString(author);
        dest.writeString(description);
        dest.writeString(checksum);
        dest.writeParcelable(meta, flags);
        dest.writeString(reportId);
    }

    public static final ParcelData.Creator<ParcelData> CREATOR = new ParcelData.Creator<ParcelData>() {
        @Override
        public ParcelData createFromParcel(Parcel in) {
            return new ParcelData(in);
        }

        @Override
        public ParcelData[] newArray(int size) {
            return new ParcelData[size];
        }
    };

    @Override
    public String toString() {
        return "";
    }
}
