package app.patch.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

import app.core.device.SdkBridge;
import app.core.device.result.ResultDispatcher;
import app.patch.util.result.PatchManager;
import app.patch.util.result.PatchManager$1;
import app.patch.util.result.PatchResultService2;
import app.patch.util.result.PatchUtil;
import app.patch.util.result.ScanType;
import app.patch.util.result.AppForegroundReceiver;
import app.StringDecoder;

import hotfix.sdk.patch.loader.install.IoUtils3;
import app.patch.util.result.PatchEventReporter;

public class TinkerBootstrap {
   public static AtomicBoolean initialized = new AtomicBoolean(false);
   public static AtomicBoolean checked = new AtomicBoolean(false);

   public static void init(ApplicationLike appLike) {
      if (!initialized.compareAndSet(false, true)) {
         return;
      }
      PatchManager patchmgr = PatchManager.getInstance();
      Context ctx2 = SdkBridge.getContext2();
      patchmgr.applicationLike = appLike;
      hotfix.sdk.patch.loader.context.AppContextProvider.getInstance(ctx2)
         .setEnabled(true);
      IoUtils3.initialize(
         appLike,
         new ScanType(ctx2),
         new PatchResultService2(ctx2),
         new hotfix.sdk.patch.loader.AppContextProvider.ResultListener(ctx2),
         AppTinkerResult.class,
         new hotfix.sdk.patch.loader.upgrade.BlobCodec()
      );
      ResultDispatcher.setListener(new PatchManager$1(patchmgr));
      AppForegroundReceiver.getInstance();
      patchmgr.handler.sendEmptyMessage(1);
      TinkerHolder.setInstance(PatchManager.getInstance());
   }

   public static void onCreate(ApplicationLike appLike) {
      PatchManager.getInstance();
      PatchManager.load();
   }

   public static void checkPatch() {
      if (!checked.compareAndSet(false, true)) {
         return;
      }
      if (SdkBridge.isEnabled()) {
         PatchManager.getInstance();
         PatchManager.start();
      }
   }

   public static void loadLibrary(String libName) {
      ApplicationLike appLike = PatchManager.getInstance().applicationLike;
      if (appLike != null) {
         String[] libraries = PatchUtil.getLibraries();
         if (libraries != null) {
            for (String libPath : libraries) {
               if (TextUtils.isEmpty(libPath)) {
                  continue;
               }
               String stringcodes = StringDecoder.decode("");
               if (PatchEventReporter.report(appLike, stringcodes.concat(String.valueOf(libPath)), libName)) {
                  return;
               }
            }
         }
      }
      System.loadLibrary(libName);
   }

   public static boolean isInitialized() {
      return initialized.get();
   }

   public static boolean isChecked() {
      return checked.get();
   }
}
