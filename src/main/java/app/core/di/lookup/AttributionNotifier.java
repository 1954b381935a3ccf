package app.core.di.lookup;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import app.core.di.lookup.transfer.TransferRequest;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.StringDecoder;

public interface AttributionNotifier {
   AppInitializer instance = AppInitializer.instance;

   Fragment getFragment();

   void startPaidCoolDownScanningActivity(Context context, TransferRequest request);

   public static final class AppInitializer {
      public static final AppInitializer instance = new AppInitializer();

      // Returns the registered implementation, or throws if none is registered.
      public final AttributionNotifier get() {
         Lock lock = ServiceRegistry.instance.lock();
         lock.lock();

         Object service;
         try {
            service = ServiceRegistry.instance.services().get(AttributionNotifier.class);
            if(service instanceof AttributionNotifier == false) {
               service = null;
            }
         } finally {
            lock.unlock();
         }

         AttributionNotifier notifier = (AttributionNotifier)service;
         if(notifier == null) {
            String name = AttributionNotifier.class.getName();
            Intrinsics.checkNotNull(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
         } else {
            return notifier;
         }
      }
   }
}
