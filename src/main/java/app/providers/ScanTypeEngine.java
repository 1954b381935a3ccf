package app.providers;

import java.util.HashMap;
import java.util.Map;

import app.clean.scan.ScanType;
import app.scan4.ScanEngine;
import kotlin.jvm.functions.Function0;

/**
 * The engine the scan controllers of app.scan3 reach through ServiceLocator.engine: it hands each
 * scan to the engine object of its ScanType (the INSTANCE the providers of this package hand out,
 * through the provider where the type has one).
 * A type whose engine is not in the build scans nothing.
 */
public final class ScanTypeEngine implements ScanEngine {
    private static final Map<ScanType, String> ENGINES = new HashMap<>();

    static {
        ENGINES.put(ScanType.FAST_SCAN, "app.scan4.FastScanEngine");
        ENGINES.put(ScanType.DEEP_CLEAN, "app.providers.DeepScanEngineProvider");
        ENGINES.put(ScanType.WECHAT, "app.providers.ServiceProvider10");
        ENGINES.put(ScanType.QQ, "app.scan4.QqScanEngine");
        ENGINES.put(ScanType.WHATSAPP, "app.providers.ServiceProvider35");
        ENGINES.put(ScanType.FACEBOOK, "app.providers.ServiceProvider16");
        ENGINES.put(ScanType.LINE, "app.providers.ServiceProvider39");
        ENGINES.put(ScanType.KAKAO_TALK, "app.providers.ServiceProvider41");
        ENGINES.put(ScanType.TELEGRAM, "app.scan4.TelegramScanEngine");
        ENGINES.put(ScanType.TIKTOK, "app.providers.ServiceProvider40");
        ENGINES.put(ScanType.YOUTUBE, "app.providers.ServiceProvider14");
        ENGINES.put(ScanType.VIBER, "app.providers.ServiceProvider38");
        ENGINES.put(ScanType.DUPLICATE_FILE, "app.scan6.DuplicateScanner");
        ENGINES.put(ScanType.IMAGE, "app.scan4.ImageScanner");
        ENGINES.put(ScanType.RESIDUAL, "app.scan6.ResidualScanner");
        ENGINES.put(ScanType.APK, "app.scan7.SelectableItem");
        ENGINES.put(ScanType.VIDEO, "app.scan4.VideoScanner");
        ENGINES.put(ScanType.AUDIO, "app.scan4.AudioScanner");
        ENGINES.put(ScanType.DOWNLOAD, "app.scan4.DownloadScanner");
        ENGINES.put(ScanType.DOCUMENT, "app.scan4.DocumentScanEngine");
    }

    private final Map<ScanType, ScanEngine> built = new HashMap<>();

    /** The engine for the type, or null when none is named or its class is not in the build. */
    public synchronized ScanEngine engineFor(ScanType scanType) {
        if (built.containsKey(scanType)) {
            return built.get(scanType);
        }
        ScanEngine engine = null;
        String name = ENGINES.get(scanType);
        if (name != null) {
            try {
                Object instance = Class.forName(name).getField("INSTANCE").get(null);
                // A provider lambda of this package builds its engine.
                engine = (ScanEngine) (instance instanceof Function0 ? ((Function0<?>) instance).invoke() : instance);
            } catch (ReflectiveOperationException | ClassCastException e) {
                engine = null;
            }
        }
        built.put(scanType, engine);
        return engine;
    }

    @Override
    public void scan(ScanType scanType, ScanCallbacks callback) {
        ScanEngine engine = engineFor(scanType);
        if (engine != null) {
            engine.scan(scanType, callback);
        }
    }

    @Override
    public void cancel(ScanType scanType) {
        ScanEngine engine = engineFor(scanType);
        if (engine != null) {
            engine.cancel(scanType);
        }
    }
}
