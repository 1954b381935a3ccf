package app.providers;

import app.scan4.KakaoTalkScanEngine;
import app.scan6.ScanPlaceholder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument provider; the field read initializes ProviderModule first, and each call returns
 * the same KakaoTalkScanEngine object.
 */
public final class ServiceProvider41 extends Lambda implements Function0 {

  public static final ServiceProvider41 INSTANCE = new ServiceProvider41();

  public ServiceProvider41() {
    super(0);
  }

  @Override
  public Object invoke() {
    // Read of the module field; the value itself is not used.
    ScanPlaceholder scanPlaceholder = ProviderModule.scanPlaceholder;
    return KakaoTalkScanEngine.INSTANCE;
  }
}
