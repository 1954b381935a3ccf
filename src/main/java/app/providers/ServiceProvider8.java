/*
 * Zero-argument Kotlin function object that builds a VideoSource on demand.
 */
package app.providers;

import app.loader.VideoSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider8 extends Lambda implements Function0 {

  public static final ServiceProvider8 INSTANCE = new ServiceProvider8();

  public ServiceProvider8() {
    // Arity 0 matches Function0's no-argument invoke.
    super(0);
  }

  @Override
  public Object invoke() {
    // Each call constructs a new VideoSource, so no two calls share one.
    return new VideoSource();
  }
}
