package app.patch.util;

import java.util.concurrent.atomic.AtomicBoolean;

import app.patch.util.listener.PatchController;

public class TinkerHolder {
   public static PatchController instance;

   static {
      new AtomicBoolean(false);
      new AtomicBoolean(false);
   }

   public static PatchController getInstance() {
      return instance;
   }

   public static void setInstance(PatchController tinker) {
      instance = tinker;
   }
}
