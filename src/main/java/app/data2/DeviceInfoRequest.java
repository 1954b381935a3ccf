/*
 * Assembles a FlatBuffers payload of device and app details, tagged with type 7, and returns it as
 * bytes. encode gathers offsets and scalars from inherited helpers, package install times, the
 * network type and Build fields, then hands them all to ParamsBuilder.build and finishes the
 * buffer.
 */
package app.data2;

import android.content.Context;
import android.os.Build;
import app.cache.base.HeaderCallback;
import app.core.device.SdkBridge;
import app.net.info.NetworkUtils;
import app.core.device.util.PackageInfoUtils;
import app.device.identity.DeviceUtils;
import com.google.flatbuffers.FlatBufferBuilder;

public final class DeviceInfoRequest extends SystemInfoProvider {

    public DeviceInfoRequest(Context context, HeaderCallback callback) {
        super(context, "AC", callback);
    }

    @Override
    public final byte getType() {
        return 7;
    }

    @Override
    public final byte[] encode() {
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int installId = SystemInfoProvider.writeInstallId(builder);
        short osCode = getFlags();
        int osList = writeProcessId(builder);
        int appCode = writeNetworkType(builder);
        int domain0 = SdkBridge.buildNumber;
        int corsPolicy = getAppVersion(builder);
        long domain = PackageInfoUtils.getFirstInstallTime(getContext());
        long domain2 = PackageInfoUtils.getLastUpdateTime(getContext());
        int[] extras = getCodes2(builder);
        // A null code list is passed on as offset 0 instead of a vector.
        int extrasOffset = extras != null ? DeviceInfoWriter.encodeIntArray2(builder, extras) : 0;
        // The network type is narrowed to a byte, which keeps only its low 8 bits.
        byte iosList = (byte) NetworkUtils.getNetworkType(getContext());
        int snapshotId = builder.createString(Build.BRAND);
        int bundleId = builder.createString(Build.MANUFACTURER);
        int releasedVersion = builder.createString(Build.MODEL);
        int utdid = builder.createString("");
        // Java evaluates every argument before build runs, including the inline helper calls that
        // write into builder, so those nested objects exist before the table is started, as
        // FlatBuffers requires.
        builder.finish(ParamsBuilder.build(builder, installId, System.currentTimeMillis(), osCode, getLocaleOffset(builder),
                osList, appCode, domain0, corsPolicy, domain, domain2, extrasOffset, getDeviceOffset(builder),
                Build.VERSION.SDK_INT, iosList, writeSerial(builder), writeAndroidId(builder),
                snapshotId, bundleId, releasedVersion, utdid));
        return DeviceUtils.toBytes(builder);
    }
}
