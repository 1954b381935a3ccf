package app.core.di.lookup;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.locks.Lock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.StringDecoder;
import app.clean.scan.ScanType;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

public interface AppFeatures {
   AppInitializer instance = AppInitializer.instance;
   AppInitializer INSTANCE = AppInitializer.instance;

   String getAppVersion(Context context);

   boolean shouldShowHornAudio();

   boolean shouldShowPennyPurchaseDialog();

   void setScreenEnabled(Context context, boolean flag);

   void startAboutUsActivity(Context context);

   void showAgreement(Context context, Function0<Unit> task);

   void launchActivity(Context context, Function1<? super Intent, Unit> callback);

   void startScan(Context context, ScanType scanType, long time);

   /** Runs task once the app may use the shared storage: the agreement page asks for that access first (the first commit's runTask). */
   default void checkPermission(Context context, Function0<Unit> task) {
      showAgreement(context, task);
   }

   public static final class Defaults {
      // Applies default arguments: bit 2 of the mask means the callback was left out.
      public static void startForResultDefaults(AppFeatures features, Context context, Function1 callback, int mask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
         } else {
            if((mask & 2) != 0) {
               callback = null;
            }

            features.launchActivity(context, callback);
         }
      }
   }

   public static final class AppInitializer {
      public static final AppInitializer instance = new AppInitializer();

      // Returns the registered implementation, or throws if none is registered.
      public final AppFeatures get() {
         Lock lock = ServiceRegistry.instance.lock();
         lock.lock();

         Object service;
         try {
            service = ServiceRegistry.instance.services().get(AppFeatures.class);
            if(service instanceof AppFeatures == false) {
               service = null;
            }
         } finally {
            lock.unlock();
         }

         AppFeatures features = (AppFeatures)service;
         if(features == null) {
            String name = AppFeatures.class.getName();
            Intrinsics.checkNotNull(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
         } else {
            return features;
         }
      }
   }
}
