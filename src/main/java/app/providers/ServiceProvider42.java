package app.providers;

import app.scan4.DocumentScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; ProviderModule initialization is forced by the field read, then the
 * shared DocumentScanEngine INSTANCE is returned.
 */
public final class ServiceProvider42 extends Lambda implements Function0 {

  public static final ServiceProvider42 INSTANCE = new ServiceProvider42();

  public ServiceProvider42() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return DocumentScanEngine.INSTANCE;
  }
}
