/*
 * Builds a FlatBuffers device-info record of type 7 from app, package, device and network data
 * plus a list of module records, and returns its bytes. encode gathers every offset and scalar
 * first, passes them in one call to DeviceInfoWriter.createDeviceInfo, then finishes the buffer.
 * writeFeatures runs inside encode and fills the counts map as a side effect, so counts stays
 * empty until encode has run. Stats events tagged with the payload reason name mark the start and
 * end of serialization.
 */
package app.data2;
import app.prefs2.PrefsStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.cache.base.HeaderCallback;
import app.core.device.SdkBridge;
import app.net.info.NetworkUtils;
import app.core.device.util.PackageInfoUtils;
import app.core.device.util.StringCache;
import app.device.identity.DeviceUtils;
import com.google.flatbuffers.FlatBufferBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("LongLogTag")
public final class CountMap extends SystemInfoProvider {

    /**
     * Maps each module name to its C3 value, filled by writeFeatures; if two modules share a name,
     * the later one in the list wins.
     */
    public final HashMap<String, Integer> counts;
    public final List<ModuleRecord> features;
    public final HeaderCallback.Payload payload;

    public CountMap(Context context, HeaderCallback callback, HeaderCallback.Payload payload, List<ModuleRecord> featureSets) {
        super(context, "AU", callback);
        this.payload = payload;
        this.features = featureSets;
        this.counts = new HashMap<>();
    }

    @Override
    public final byte getType() {
        return 7;
    }

    @Override
    public final byte[] encode() throws JSONException {
        // Report the start of serialization
        final Bundle startEvent = new Bundle();
        startEvent.putString("action_s", "AQB");
        startEvent.putString("name_s", payload.reason.name());
        StatsReporter.send(startEvent, true);
        // Every string and vector is created here, before createDeviceInfo, because FlatBuffers
        // needs child objects to be written before the table that points to them.
        FlatBufferBuilder builder = new FlatBufferBuilder();
        final int deviceIdOffset = getAppId(builder);
        final short flags = getFlags();
        final int appVersionOffset = getAppVersion(builder);
        final int versionNameOffset = getNameOffset(builder);
        final int versionCode = SdkBridge.buildNumber;
        final int sdkKeyOffset = getSdkField(builder);
        final long firstInstallTime = PackageInfoUtils.getFirstInstallTime(getContext());
        final long lastUpdateTime = PackageInfoUtils.getLastUpdateTime(getContext());
        final int[] codes1 = getCodes(builder);
        // When getCodes returns null, no vector is written and 0 is passed as the offset.
        final int entriesOffset = codes1 != null ? DeviceInfoWriter.encodeIntArray3(builder, codes1) : 0;
        final int eListOffset = writeFeatures(builder);
        // The stored "adc" long (default 0) is narrowed to int, which keeps only its low 32 bits.
        final int adcOff = PrefsStore.getLong("adc", 0L).intValue();
        final int[] codes2 = getCodes2(builder);
        final int eVectorOff = codes2 != null ? DeviceInfoWriter.encodeIntArray2(builder, codes2) : 0;
        final int eSetOff = writeExtra(builder);
        final int stackOffset = builder.createString(StringCache.getValue());
        final byte netType = (byte) NetworkUtils.getNetworkType(getContext());
        final int brandOffset = builder.createString(Build.BRAND);
        final int manufacturerOffset = builder.createString(Build.MANUFACTURER);
        final int modelOffset = builder.createString(Build.MODEL);
        final JSONObject extras = new JSONObject();
        // fillExtras fills this object, and it is then stored whole as a single JSON string field.
        fillExtras(extras);
        final int eMapOffset = builder.createString(extras.toString());
        final int deviceInfo = DeviceInfoWriter.createDeviceInfo(builder,
                deviceIdOffset,
                System.currentTimeMillis(),
                flags,
                getDeviceOffset(builder),
                getModelOffset(builder),
                appVersionOffset,
                versionNameOffset,
                versionCode,
                sdkKeyOffset,
                firstInstallTime,
                lastUpdateTime,
                entriesOffset,
                eListOffset,
                adcOff,
                eVectorOff,
                eSetOff,
                Build.VERSION.SDK_INT, // sdkInt
                getAbiOffset(builder), // abiOffset
                getLocaleOffset(builder), // localeOffset
                getTimezoneOffset(builder), // timezoneOffset
                getPackageOffset(builder), // packageOffset
                stackOffset, // stackOffset
                netType, // networkType
                brandOffset, // brandOffset
                manufacturerOffset, // manufacturerOffset
                modelOffset, // modelOffset,
                eMapOffset
        );

        // finish writes the root offset, so it must come before toBytes reads the buffer.
        builder.finish(deviceInfo);
        // Report the end of serialization
        final Bundle endEvent = new Bundle();
        endEvent.putString("action_s", "AQE");
        endEvent.putString("name_s", payload.reason.name());
        StatsReporter.send(endEvent, true);
        return DeviceUtils.toBytes(builder);
    }

    /**
     * Writes one small table per module (name, page-id vector, C3), then returns a vector of their
     * offsets in list order. It also sends an "AQ" event with the module count.
     */
    public final int writeFeatures(FlatBufferBuilder builder) {
        final int size = features.size();
        final Bundle event = new Bundle();
        event.putString("action_s", "AQ");
        event.putString("source_s", StatsReporter.sourceFlag(payload));
        event.putString("name_s", payload.reason.name());
        event.putInt("count_l", size);
        StatsReporter.send(event, true);
        final int[] internalFeatureOffsets = new int[size];
        for (int i = 0; i < size; i++) {
            final ModuleRecord featureSet = features.get(i);
            final int[] ids = featureSet.getPages();
            // A null page array and an empty one give the same result: no vector and offset 0. For
            // example, pages {} and null write identical output.
            final int idsOffset = ids != null && ids.length != 0 ? BufferWriter.createVector(builder, ids) : 0;
            counts.put(featureSet.getModuleName(), featureSet.getC3());
            internalFeatureOffsets[i] = BufferWriter.createTripleVector(builder,
                    builder.createString(featureSet.getModuleName()),
                    idsOffset,
                    featureSet.getC3()
            );
        }
        return DeviceInfoWriter.encodeIntArray1(builder, internalFeatureOffsets);
    }
}
