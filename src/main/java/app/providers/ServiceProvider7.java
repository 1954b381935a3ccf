package app.providers;

import app.loader.UnknownSourceLoader;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation constructs a new UnknownSourceLoader; no two calls return the same object.
 */
public final class ServiceProvider7 extends Lambda implements Function0 {

  public static final ServiceProvider7 INSTANCE = new ServiceProvider7();

  public ServiceProvider7() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new UnknownSourceLoader();
  }
}
