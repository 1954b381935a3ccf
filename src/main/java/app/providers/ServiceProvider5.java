/*
 * Zero-argument Kotlin function object that builds an AudioSource on demand.
 */
package app.providers;

import app.loader.AudioSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider5 extends Lambda implements Function0 {

  public static final ServiceProvider5 INSTANCE = new ServiceProvider5();

  public ServiceProvider5() {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
  }

  @Override
  public Object invoke() {
    // Each call constructs a new AudioSource, so no two calls share one.
    return new AudioSource();
  }
}
