/*
 * Supplies the scan engine for ScanSession's lazy field: a shared, argument-free function whose
 * invoke reads the engine from the service locator's own lazy value.
 */
package app.scan3;

import app.providers.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScanSession$scannerLazy$2 extends Lambda implements Function0 {
  public static final ScanSession$scannerLazy$2 INSTANCE = new ScanSession$scannerLazy$2();

  public ScanSession$scannerLazy$2() {
    super(0);
  }

  @Override
  public Object invoke() {
    return ServiceLocator.scanEngine.getValue();
  }
}
