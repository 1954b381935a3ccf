package app.providers;

import app.scan6.MemoryScanner;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; reading the module field initializes ProviderModule before the one
 * shared MemoryScanner INSTANCE is returned.
 */
public final class ServiceProvider6 extends Lambda implements Function0 {

  public static final ServiceProvider6 INSTANCE = new ServiceProvider6();

  public ServiceProvider6() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return MemoryScanner.INSTANCE;
  }
}
