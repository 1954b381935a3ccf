package app.core.di.lookup;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import app.StringDecoder;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;

public interface ContextFeatureSet {
   AppInitializer instance = AppInitializer.instance;

   String getPrimaryId(Context context);

   String getSecondaryId(Context context);

   public static final class AppInitializer {
      public static final AppInitializer instance = new AppInitializer();

      // Returns the registered implementation, or throws if none is registered.
      public final ContextFeatureSet get() {
         Lock lock = ServiceRegistry.instance.lock();
         lock.lock();

         Object service;
         try {
            service = ServiceRegistry.instance.services().get(ContextFeatureSet.class);
            if(service instanceof ContextFeatureSet == false) {
               service = null;
            }
         } finally {
            lock.unlock();
         }

         ContextFeatureSet featureSet = (ContextFeatureSet)service;
         if(featureSet == null) {
            String name = ContextFeatureSet.class.getName();
            Intrinsics.checkNotNull(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
         } else {
            return featureSet;
         }
      }
   }
}
