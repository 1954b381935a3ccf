package app.providers;

import app.scan4.AppCacheScanner;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; the field read forces ProviderModule initialization first, and every
 * call returns the same AppCacheScanner.
 */
public final class ServiceProvider38 extends Lambda implements Function0 {

  public static final ServiceProvider38 INSTANCE = new ServiceProvider38();

  public ServiceProvider38() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return AppCacheScanner.INSTANCE;
  }
}
