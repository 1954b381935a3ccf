package app.core.di.lookup;

import android.content.Context;

import java.util.List;
import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.StringDecoder;
import app.alias.item.CleanItem;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface DownloadSpec {
   AppInitializer instance = AppInitializer.instance;

   Integer getLimit();

   void cancelDownload(Context context);

   void startDownload(Context context, Integer limit, List<CleanItem> items, Function0<Unit> task);

   public static final class AppInitializer {
      public static final AppInitializer instance = new AppInitializer();

      // Returns the registered implementation, or throws if none is registered.
      public final DownloadSpec get() {
         Lock lock = ServiceRegistry.instance.lock();
         lock.lock();

         Object service;
         try {
            service = ServiceRegistry.instance.services().get(DownloadSpec.class);
            if(service instanceof DownloadSpec == false) {
               service = null;
            }
         } finally {
            lock.unlock();
         }

         DownloadSpec spec = (DownloadSpec)service;
         if(spec == null) {
            String name = DownloadSpec.class.getName();
            Intrinsics.checkNotNull(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
         } else {
            return spec;
         }
      }
   }
}
