package app.providers;

import app.ui.AliasDao;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; the module field read initializes ProviderModule, and every call returns
 * the shared AliasDao.
 */
public final class ServiceProvider4 extends Lambda implements Function0 {

  public static final ServiceProvider4 INSTANCE = new ServiceProvider4();

  public ServiceProvider4() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return AliasDao.INSTANCE;
  }
}
