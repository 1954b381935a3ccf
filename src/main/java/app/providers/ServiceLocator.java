package app.providers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Hands out the scan engines, each built once on first use by its provider lambda of this package.
 * The engine that runs a scan by its type is ScanTypeEngine, which hands it to that type's engine;
 * the media one is MediaScannerProvider's.
 */
public final class ServiceLocator {
    public static final Lazy engine = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new ScanTypeEngine();
        }
    });
    public static final Lazy scanEngine = engine;
    public static final Lazy scanEngineLazy = engine;
    public static final Lazy mediaScanEngine = LazyKt.lazy(new ProviderCall("app.providers.MediaScannerProvider"));
    /** The MediaStore log-file scan (LOG) that the media scan's batch runs once its own rows are done. */
    public static final Lazy logScanEngine = LazyKt.lazy(new ProviderCall("app.providers.LogFileScannerProvider"));
    /** The per-package cache engine (SDCARD_CACHE) that CacheScanner runs on its own thread. */
    public static final Lazy cacheScanEngine = LazyKt.lazy(new ProviderCall("app.providers.CacheScanner2Provider"));
    /** Builds the found item of each MediaStore row of the duplicate scan. */
    public static final Lazy duplicateFinder = LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            return new app.finder.DuplicateFinder();
        }
    });

    /** The media loaders (app.loader) that build the item of a MediaStore row. */
    public static app.action.Action videoItemFactory() {
        return itemFactory("ServiceProvider8");
    }

    public static app.action.Action audioItemFactory() {
        return itemFactory("ServiceProvider5");
    }

    public static app.action.Action imageItemFactory() {
        return itemFactory("ImageLoaderFactoryProvider");
    }

    private ServiceLocator() {
    }

    private static final java.util.Map<String, Lazy> ITEM_FACTORIES = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The app.loader item factory (an AbstractMediaScanner) that the named provider lambda of this
     * package builds, built once per provider, e.g. "ServiceProvider13" for the empty-folder one.
     */
    public static app.action.Action itemFactory(String provider) {
        Lazy lazy = ITEM_FACTORIES.get(provider);
        if (lazy == null) {
            ITEM_FACTORIES.putIfAbsent(provider, LazyKt.lazy(new ProviderCall("app.providers." + provider)));
            lazy = ITEM_FACTORIES.get(provider);
        }
        return (app.action.Action) lazy.getValue();
    }

    public static Object getEngine() {
        return engine.getValue();
    }

    /*
     * The engines the fast scan (app.scan4.FastScanEngine) and the deep scan (DeepScanEngine) run
     * together, each built by its provider lambda: the full sdcard walk (FULL_SCAN), the sdcard
     * cache (SDCARD_CACHE), then the system garbage (SYSTEM_GARBAGE); beside them residual and ad
     * junk, system cache, "more" junk, memory and, in the deep scan, the MediaStore media scan.
     */
    private static final Lazy fullScanEngine = LazyKt.lazy(new ProviderCall("app.providers.SdCardScannerProvider"));
    private static final Lazy sdcardCacheEngine = LazyKt.lazy(new ProviderCall("app.providers.CacheScannerProvider"));
    private static final Lazy garbageEngine = LazyKt.lazy(new ProviderCall("app.providers.ServiceProvider17"));
    private static final Lazy residualEngine = LazyKt.lazy(new ProviderCall("app.providers.ResidualScannerProvider"));
    private static final Lazy systemCacheEngine = LazyKt.lazy(new ProviderCall("app.providers.ScanManagerProvider"));
    private static final Lazy moreEngine = LazyKt.lazy(new ProviderCall("app.providers.ScanSessionProvider"));
    private static final Lazy memoryEngine = LazyKt.lazy(new ProviderCall("app.providers.ServiceProvider6"));

    public static app.scan4.ScanEngine getEngine1() { return (app.scan4.ScanEngine) residualEngine.getValue(); }
    public static app.scan4.ScanEngine getEngine2() { return (app.scan4.ScanEngine) systemCacheEngine.getValue(); }
    public static app.scan4.ScanEngine getEngine3() { return (app.scan4.ScanEngine) moreEngine.getValue(); }
    public static app.scan4.ScanEngine getEngine4() { return (app.scan4.ScanEngine) memoryEngine.getValue(); }
    public static app.scan4.ScanEngine getSystemEngine() { return primaryEngine(); }
    public static app.scan4.ScanEngine getSdcardEngine() { return tertiaryEngine(); }
    public static app.scan4.ScanEngine getMemoryEngine() { return secondaryEngine(); }
    public static app.scan4.ScanEngine fileEngine() { return getEngine3(); }
    public static app.scan4.ScanEngine mediaEngine() { return (app.scan4.ScanEngine) mediaScanEngine.getValue(); }
    public static app.scan4.ScanEngine systemEngine() { return getEngine2(); }
    public static app.scan4.ScanEngine cacheEngine() { return getEngine1(); }
    public static app.scan4.ScanEngine extraEngine() { return getEngine4(); }
    public static app.scan4.ScanEngine primaryEngine() { return (app.scan4.ScanEngine) fullScanEngine.getValue(); }
    public static app.scan4.ScanEngine tertiaryEngine() { return (app.scan4.ScanEngine) sdcardCacheEngine.getValue(); }
    public static app.scan4.ScanEngine secondaryEngine() { return (app.scan4.ScanEngine) garbageEngine.getValue(); }

    /** Calls the named provider lambda (its INSTANCE, a Function0) and hands back what it builds. */
    static final class ProviderCall implements Function0<Object> {
        private final String providerClass;

        ProviderCall(String providerClass) {
            this.providerClass = providerClass;
        }

        @Override
        public Object invoke() {
            try {
                Object provider = Class.forName(providerClass).getField("INSTANCE").get(null);
                return ((Function0<?>) provider).invoke();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(providerClass + " is not in the build", e);
            }
        }
    }
}
