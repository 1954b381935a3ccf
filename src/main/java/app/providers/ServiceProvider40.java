package app.providers;

import app.scan4.TiktokScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; reading the module field triggers ProviderModule initialization before
 * the shared TiktokScanEngine INSTANCE is returned.
 */
public final class ServiceProvider40 extends Lambda implements Function0 {

  public static final ServiceProvider40 INSTANCE = new ServiceProvider40();

  public ServiceProvider40() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return TiktokScanEngine.INSTANCE;
  }
}
