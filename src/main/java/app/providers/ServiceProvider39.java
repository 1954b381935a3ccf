package app.providers;

import app.scan4.LineScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; ProviderModule is initialized by the field read, then the one shared
 * LineScanEngine INSTANCE is returned.
 */
public final class ServiceProvider39 extends Lambda implements Function0 {

  public static final ServiceProvider39 INSTANCE = new ServiceProvider39();

  public ServiceProvider39() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return LineScanEngine.INSTANCE;
  }
}
