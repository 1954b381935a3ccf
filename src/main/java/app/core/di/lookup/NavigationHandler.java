package app.core.di.lookup;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.concurrent.locks.Lock;

import app.alias.item.CleanItem;
import androidx.fragment.app.FragmentActivity;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;
import kotlin.jvm.internal.Intrinsics;
import app.StringDecoder;

public interface NavigationHandler {
   AppInitializer instance = AppInitializer.instance;

   String getSubtitle();

   String getTitle();

   void navigateItem(FragmentActivity activity, CleanItem item, boolean flag, int position);

   void showItem(FragmentActivity activity, CleanItem item, boolean flag, int position);

   void showMessage(Context context, String message);

   void openItem(FragmentActivity activity, CleanItem item, boolean flag, int position);

   void openItemInFragment(FragmentActivity activity, CleanItem item, boolean flag, int position, Fragment fragment);

   public static final class Defaults {
      // Applies default arguments: bit 16 of the mask means the fragment was left out.
      public static void openItemInFragmentDefaults(NavigationHandler handler, FragmentActivity activity, CleanItem item, boolean flag, int position, Fragment fragment, int mask, Object marker) {
         if(marker != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
         } else {
            if((mask & 16) != 0) {
               fragment = null;
            }

            handler.openItemInFragment(activity, item, flag, position, fragment);
         }
      }
   }

   public static final class AppInitializer {
      public static final AppInitializer instance = new AppInitializer();

      // Returns the registered implementation, or throws if none is registered.
      public final NavigationHandler get() {
         Lock lock = ServiceRegistry.instance.lock();
         lock.lock();

         Object service;
         try {
            service = ServiceRegistry.instance.services().get(NavigationHandler.class);
            if(service instanceof NavigationHandler == false) {
               service = null;
            }
         } finally {
            lock.unlock();
         }

         NavigationHandler handler = (NavigationHandler)service;
         if(handler == null) {
            String name = NavigationHandler.class.getName();
            Intrinsics.checkNotNull(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
         } else {
            return handler;
         }
      }
   }
}
