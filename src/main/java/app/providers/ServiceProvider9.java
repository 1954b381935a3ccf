/*
 * Zero-argument Kotlin function object that builds an IoUtils3 on demand.
 */
package app.providers;

import app.loader.IoUtils3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider9 extends Lambda implements Function0 {

  public static final ServiceProvider9 INSTANCE = new ServiceProvider9();

  public ServiceProvider9() {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
  }

  @Override
  public Object invoke() {
    // Each call constructs a new IoUtils3, so no two calls share one.
    return new IoUtils3();
  }
}
