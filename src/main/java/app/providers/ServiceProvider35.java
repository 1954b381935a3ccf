package app.providers;

import app.scan4.WhatsAppScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; reading the module field forces ProviderModule initialization, then the
 * shared WhatsAppScanEngine INSTANCE is returned.
 */
public final class ServiceProvider35 extends Lambda implements Function0 {

  public static final ServiceProvider35 INSTANCE = new ServiceProvider35();

  public ServiceProvider35() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return WhatsAppScanEngine.INSTANCE;
  }
}
