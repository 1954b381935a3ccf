package app.providers;

import app.scan6.ScanPlaceholder;

/**
 * The module of the engine providers of this package that read scanPlaceholder (ServiceProvider4,
 * 6, 35 and 37-42): each reads the field only so that this class is initialized before it hands
 * out its engine.
 */
public final class ProviderModule {
    public static final ScanPlaceholder scanPlaceholder = new ScanPlaceholder();

    private ProviderModule() {
    }
}
