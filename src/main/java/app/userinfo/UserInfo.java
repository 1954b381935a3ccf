/*
 * Holds one snapshot of app, device and usage details and carries it across Parcel boundaries. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, so both must
 * change together. CREATOR routes unparceling to that constructor, and localId stays outside the
 * parcel.
 */
package app.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

import app.sdk.analytics.util.FileUtil;

public class UserInfo
    implements Parcelable
{

    public UserInfo(Parcel parcel)
    {
        // Defaults are set first as in the no-argument constructor, though every one of them is
        // then overwritten by the parcel reads below.
        totalUsageTime = 0L;
        isFirstLaunch = false;
        language = "unknown";
        widthPixels = -1;
        heightPixels = -1;
        extras = null;
        properties = null;
        appVersionCode = parcel.readInt();
        appVersionName = parcel.readString();
        deviceModel = parcel.readString();
        sessionStartTime = parcel.readLong();
        uploadTime = parcel.readLong();
        lastActiveTime = parcel.readLong();
        installTime = parcel.readLong();
        updateTime = parcel.readLong();
        osVersion = parcel.readString();
        totalUsageTime = parcel.readLong();
        boolean flag;
        // The boolean travels as one byte: 1 means true and any other value means false, matching
        // the 1 or 0 written in writeToParcel.
        if (parcel.readByte() == 1)
            flag = true;
        else
            flag = false;
        isFirstLaunch = flag;
        language = parcel.readString();
        widthPixels = parcel.readInt();
        heightPixels = parcel.readInt();
        // Both maps are read through FileUtil in the same extras-then-properties order that
        // writeMap used, and their encoding lives in FileUtil.
        extras = FileUtil.readMap(parcel);
        properties = FileUtil.readMap(parcel);
        channel = parcel.readString();
        sdkVersion = parcel.readInt();
    }

    /**
     * Unset screen dimensions are -1 and language is "unknown", while other fields keep the Java
     * defaults of zero, null or false.
     */
    public UserInfo()
    {
        totalUsageTime = 0L;
        isFirstLaunch = false;
        language = "unknown";
        widthPixels = -1;
        heightPixels = -1;
        extras = null;
        properties = null;
    }

    public int describeContents()
    {
        return 0;
    }

    /**
     * The flags argument is not consulted, and the field order here is the wire format that the
     * Parcel constructor mirrors.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(appVersionCode);
        parcel.writeString(appVersionName);
        parcel.writeString(deviceModel);
        parcel.writeLong(sessionStartTime);
        parcel.writeLong(uploadTime);
        parcel.writeLong(lastActiveTime);
        parcel.writeLong(installTime);
        parcel.writeLong(updateTime);
        parcel.writeString(osVersion);
        parcel.writeLong(totalUsageTime);
        parcel.writeByte((byte) (isFirstLaunch ? 1 : 0));
        parcel.writeString(language);
        parcel.writeInt(widthPixels);
        parcel.writeInt(heightPixels);
        FileUtil.writeMap(parcel, extras);
        FileUtil.writeMap(parcel, properties);
        parcel.writeString(channel);
        parcel.writeInt(sdkVersion);
    }

    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator()
    {

        public final Object createFromParcel(Parcel parcel)
        {
            return new UserInfo(parcel);
        }

        // Creates an empty typed array of size i for bulk unparceling.
        public final Object[] newArray(int i)
        {
            return new UserInfo[i];
        }
    };
    // Not written to the parcel
    public long localId;
    public int appVersionCode;
    public String appVersionName;
    public String channel;
    public String deviceModel;
    public Map<String, String> extras;
    public int heightPixels;
    public long installTime;
    public boolean isFirstLaunch;
    public long lastActiveTime;
    public String language;
    public int sdkVersion;
    public long sessionStartTime;
    public long totalUsageTime;
    public long updateTime;
    public long uploadTime;
    public String osVersion;
    public Map<String, String> properties;
    public int widthPixels;

}
