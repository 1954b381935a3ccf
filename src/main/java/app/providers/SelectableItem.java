/*
 * Keeps a table of components built on demand: each public Lazy field wraps a provider singleton,
 * whose invoke runs only on the first getValue, after which the same result is returned. The
 * engineN and scannerN methods read one of these lazies and cast its value to ScanEngine or
 * AbstractMediaScanner, so a provider whose result has another type fails there with
 * ClassCastException. Static initialization runs the static block first, then the field
 * initializers in textual order.
 */
package app.providers;

import app.base.AbstractMediaScanner;
import app.loader.Placeholder;
import app.scan4.ScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class SelectableItem {
    // These lazies are created but never stored.
    static {
        // LazyKt.lazy only stores the initializer, so these three calls don't run the providers;
        // reading each INSTANCE does load and initialize the provider class.
        LazyKt.lazy(DownloadSpecProvider.INSTANCE);
        LazyKt.lazy(AudioScannerProvider.INSTANCE);
        LazyKt.lazy(DeepScanEngineProvider.INSTANCE);
    }

    /**
     * Kotlin's one-argument lazy is synchronized: concurrent first calls to getValue run the
     * provider once, and every caller gets the same cached value.
     */
    public static final Lazy parser23 = LazyKt.lazy(LogFileScannerProvider.INSTANCE);

    public static final ScanPlaceholder placeholder = new ScanPlaceholder();

    /**
     * The first call runs LogFileScannerProvider through parser23; later calls return the stored
     * object, cast to ScanEngine each time.
     */
    public static final ScanEngine engine23() {
        return (ScanEngine) parser23.getValue();
    }


    public static final Lazy parser37 = LazyKt.lazy(ServiceProvider37.INSTANCE);

    /**
     * parser5 is assigned further down, in initializer order, so this works once SelectableItem
     * has finished static initialization; called from this class's own initialization before that
     * line, parser5 is still null and getValue throws NullPointerException.
     */
    public static final AbstractMediaScanner scanner5() {
        return (AbstractMediaScanner) parser5.getValue();
    }


    public static final Lazy parser22 = LazyKt.lazy(ImageScannerProvider.INSTANCE);

    public static final Lazy parser34 = LazyKt.lazy(SdCardScannerProvider.INSTANCE);

    public static final ScanEngine engine4() {
        return (ScanEngine) parser4.getValue();
    }


    public static final Lazy parser26 = LazyKt.lazy(ScanManagerProvider.INSTANCE);
    public static final Lazy parser6 = LazyKt.lazy(ServiceProvider6.INSTANCE);

    public static final Lazy parser17 = LazyKt.lazy(ServiceProvider17.INSTANCE);

    public static final Lazy parser10 = LazyKt.lazy(ServiceProvider10.INSTANCE);

    public static final Lazy parser21 = LazyKt.lazy(DuplicateScannerProvider.INSTANCE);

    public static final Lazy parser20 = LazyKt.lazy(CacheScannerProvider.INSTANCE);

    public static final Lazy parser19 = LazyKt.lazy(CacheScanner2Provider.INSTANCE);

    public static final Lazy parser35 = LazyKt.lazy(ServiceProvider35.INSTANCE);

    public static final Lazy parser39 = LazyKt.lazy(ServiceProvider39.INSTANCE);
    public static final Lazy parser41 = LazyKt.lazy(ServiceProvider41.INSTANCE);
    public static final Lazy parser25 = LazyKt.lazy(ResidualScannerProvider.INSTANCE);

    public static final AbstractMediaScanner scanner31() {
        return (AbstractMediaScanner) parser31.getValue();
    }


    public static final Lazy parser40 = LazyKt.lazy(ServiceProvider40.INSTANCE);
    public static final AbstractMediaScanner scanner8() {
        return (AbstractMediaScanner) parser8.getValue();
    }


    public static final Lazy parser38 = LazyKt.lazy(ServiceProvider38.INSTANCE);
    public static final Lazy parser14 = LazyKt.lazy(ServiceProvider14.INSTANCE);

    public static final Lazy parser16 = LazyKt.lazy(ServiceProvider16.INSTANCE);
    public static final Lazy parser1 = LazyKt.lazy(ServiceProvider1.INSTANCE);

    public static final Lazy parser33 = LazyKt.lazy(ScanSessionProvider.INSTANCE);
    public static final ScanEngine engine33() {
        return (ScanEngine) parser33.getValue();
    }


    public static final AbstractMediaScanner scanner18() {
        return (AbstractMediaScanner) parser18.getValue();
    }


    public static final Lazy parser42 = LazyKt.lazy(ServiceProvider42.INSTANCE);

    public static final Lazy parser31 = LazyKt.lazy(LogSourceLoaderProvider.INSTANCE);

    public static final Lazy parser24 = LazyKt.lazy(MediaScannerProvider.INSTANCE);
    public static final Lazy parser8 = LazyKt.lazy(ServiceProvider8.INSTANCE);

    public static final Lazy parser5 = LazyKt.lazy(ServiceProvider5.INSTANCE);

    /**
     * parser1's provider, ServiceProvider1, returns a shared singleton, so the value cached here
     * is that same instance.
     */
    public static final ScanEngine engine1() {
        return (ScanEngine) parser1.getValue();
    }



    public static final Lazy parser4 = LazyKt.lazy(ServiceProvider4.INSTANCE);
    public static final Lazy parser3 = LazyKt.lazy(ApkLoaderProvider.INSTANCE);

    public static final AbstractMediaScanner scanner3() {
        return (AbstractMediaScanner) parser3.getValue();
    }


    public static final Lazy parser27 = LazyKt.lazy(SelectableItemProvider.INSTANCE);

    public static final Lazy parser18 = LazyKt.lazy(ImageLoaderFactoryProvider.INSTANCE);

    public static final ScanEngine engine34() {
        return (ScanEngine) parser34.getValue();
    }


    /**
     * The strategy providers ServiceProvider11, 12, 13 and 15 read this field, and that read makes
     * the JVM initialize SelectableItem, running every initializer here, before a strategy is
     * created.
     */
    public static final Placeholder loader = new Placeholder();
    public static final Lazy parser29 = LazyKt.lazy(ContextFeatureSetProvider.INSTANCE);

    public static final Lazy parser28 = LazyKt.lazy(BaseDaoProvider.INSTANCE);

    public static final Lazy parser13 = LazyKt.lazy(ServiceProvider13.INSTANCE);
    public static final Lazy parser12 = LazyKt.lazy(ServiceProvider12.INSTANCE);
    public static final Lazy parser9 = LazyKt.lazy(ServiceProvider9.INSTANCE);

    public static final Lazy parser11 = LazyKt.lazy(ServiceProvider11.INSTANCE);

    public static final Lazy parser7 = LazyKt.lazy(ServiceProvider7.INSTANCE);

    public static final Lazy parser36 = LazyKt.lazy(ServiceProvider36.INSTANCE);
    public static final Lazy parser15 = LazyKt.lazy(ServiceProvider15.INSTANCE);
}
