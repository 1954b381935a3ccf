package app.providers;

import app.loader.UnknownLoaderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each invocation constructs a new UnknownLoaderFactory; no two calls return the same object.
 */
public final class ServiceProvider36 extends Lambda implements Function0 {

  public static final ServiceProvider36 INSTANCE = new ServiceProvider36();

  public ServiceProvider36() {
    super(0);
  }

  @Override
  public Object invoke() {
    return new UnknownLoaderFactory();
  }
}
