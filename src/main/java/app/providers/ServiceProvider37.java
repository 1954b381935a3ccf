package app.providers;

import app.scan4.FastScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; the module field read initializes ProviderModule before the shared
 * FastScanEngine INSTANCE is handed back.
 */
public final class ServiceProvider37 extends Lambda implements Function0 {

  public static final ServiceProvider37 INSTANCE = new ServiceProvider37();

  public ServiceProvider37() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return FastScanEngine.INSTANCE;
  }
}
