/*
 * Acts as the process-wide entry point for crash reporting, holding one shared instance that the
 * first init call creates. The constructor builds a CrashStore and hands it to the sender, native
 * handler and reporter, so all of them share one store and one user-info object. Most public
 * methods forward to one of those collaborators. uploadLocalCrash runs on the background executor
 * under a file lock and uploads at most twenty stored crashes. An integer bit mask gates five
 * features, which the is...Enabled checks read.
 */
package app.crash.report;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import crash.CrashCallback;
import app.sdk.report.common.Logger;
import app.data2.TaskManager;
import app.net2.DeviceInfo;
import app.sdk.report.common.AppInfo;
import app.sdk.report.common.BackgroundExecutor;
import app.sdk.report.common.FileUtil;
import app.sdk.report.crash.crash.module.CrashReporter;
import app.sdk.report.crash.module.report.AppProcessInfo;
import app.sdk.report.crash.module.report.UserStrategy;
import app.sdk.report.crash.module.user.UserData;
import app.sdk.report.crash.module.user.UserInfoManager;
import app.sdk.report.report.ReportConfig;

public final class CrashController {
  public final Context appContext;
  public final CrashStore store;
  public final CrashSender sender;
  public final CrashReporter reporter;
  public final NativeCrashHandler nativeHandler;
  public UserInfoManager userInfo;
  public static int appId;
  public static long maxCrashAge = 604800000L;
  public static CrashController instance;
  public static int maxDumpBytes = 20480;
  public static boolean debugMode;
  public static String logTag;
  public static int maxUploadBytes = 20480;
  public static String sessionId;
  public static boolean collectEnabled = true;
  public static int retryCount = 2;
  // Feature bits: 0x1 crash, 0x2 sync, 0x4 log, 0x8 ANR, 0x10 report
  public int flags = 0x1F;


  public CrashController(int appId, Context context, BackgroundExecutor backgroundExecutor, boolean upgradeCheck, ReportConfig config, CrashCallback callback, String pkgName) {
    this.appId = appId;
    this.appContext = FileUtil.getAppContext(context);
    this.userInfo = UserInfoManager.getCurrent();

    final AppInfo appInfo = AppInfo.getInstance();
    final DeviceInfo deviceInfo = DeviceInfo.getInstance();

    // The store is built first because the sender, native handler and reporter below all receive
    // it.
    this.store = new CrashStore(appId, appContext, appInfo, deviceInfo, userInfo, config, callback);
    AppProcessInfo r = AppProcessInfo.getInstance(appContext);
    this.sender = new CrashSender(appContext, this.store, userInfo, r);
    this.nativeHandler = NativeCrashHandler.getInstance(appContext, r, this.store, userInfo, backgroundExecutor, upgradeCheck, pkgName);
    // Links the native handler back into the shared process info once both exist, since the
    // handler was created from that same object.
    r.nativeCrashHandler = this.nativeHandler;
    this.reporter = CrashReporter.create(appContext, userInfo, r, backgroundExecutor, deviceInfo, this.store, config);
  }

  public static synchronized CrashController getInstance() {
    return instance;
  }

  /**
   * Only the first call builds the instance; later calls return it and ignore their arguments, and
   * getInstance returns null until some call has run.
   */
  public static synchronized CrashController init(int appId, Context context, boolean byAuthor, ReportConfig config, CrashCallback callback, String auAppId) {
    if(instance == null) {
      instance = new CrashController(appId, context, BackgroundExecutor.getInstance(), byAuthor, config, callback, auAppId);
    }

    return instance;
  }

  public static Context getContext(CrashController controller) {
    return controller.appContext;
  }
  public boolean isSyncEnabled() {
    return (this.flags & 0x2) > 0;
  }

  public boolean isLogEnabled() {
    return (this.flags & 0x4) > 0;
  }

  public boolean isReportEnabled() {
    return (this.flags & 0x10) > 0;
  }

  public boolean isCrashEnabled() {
    return (this.flags & 0x1) > 0;
  }

  public boolean isAnrEnabled() {
    return (this.flags & 0x8) > 0;
  }
  public void enableNativeHandler() {
    this.nativeHandler.setUserOpened(true);
  }

  public void closeNativeHandler() {
    this.nativeHandler.setUserOpened(false);
  }

  public void disable() {
    this.reporter.setEnabled(false);
  }

  public void enable() {
    this.reporter.setEnabled(true);
  }

  public void cleanCache() {
    this.sender.clearCache();
  }

  public boolean isUploadPending() {
    boolean pending = this.reporter.hasPending();
    return pending;
  }

  public void uploadLocalCrash(long delay) {
    BackgroundExecutor.getInstance().execute(new Thread() {
      @Override
      public void run() {
        // Work proceeds only if the named lock is acquired, and that same lock is released at the
        // end of this branch.
        if(!FileUtil.tryLock(CrashController.this.appContext, "local_crash_lock", 10000L)) {
          Logger.log("Failed to lock file for uploading local crash.");
        } else {
          TaskManager.getInstance().flush();
          List crashScores = CrashController.this.store.getCrashList();
          if(crashScores != null && crashScores.size() > 0) {
            Logger.log("Size of crash list: %s", new Object[]{Integer.valueOf(crashScores.size())});
            final int maxUploads = crashScores.size();
            // Upload at most 20 entries, taken from the end of the sorted list
            if(maxUploads > 20L) {
              ArrayList entities = new ArrayList();
              Collections.sort(crashScores);

              for(int i = 0; (long)i < 20L; ++i) {
                entities.add(crashScores.get(maxUploads - 1 - i));
              }

              crashScores = entities;
            }

            CrashController.this.store.upload(crashScores, 0L, false, false, false);
          } else {
            Logger.log("no crash need to be uploaded at this start");
          }

          FileUtil.unlock(CrashController.this.appContext, "local_crash_lock");
        }
      }
    }, delay);
  }

  /**
   * Pushes the new user data to the sender and the native handler before the reporter refreshes.
   */
  public void updateUser(final UserData userData) {
    this.sender.setUserData(userData);
    this.nativeHandler.onStrategyChanged(userData);
    this.reporter.refresh();
  }
  public void setUserInfo(UserInfo info) {
    this.store.setUserInfo(info);
  }

  public void setDebugMode(boolean mode) {
  }
  public void checkNativeProcess() {
    AppProcessInfo currentInfo = AppProcessInfo.getInstance();
    String progressName = UserStrategy.getProcessName(this.appContext);
    // Removes empty native record files only when the recorded process name matches the name
    // looked up from the context.
    if(currentInfo.processName.equals(progressName)) {
      this.nativeHandler.removeEmptyNativeRecordFiles();
    }

  }

  public void testNativeCrash() {
    this.nativeHandler.testNativeCrash();
  }

  public void triggerNativeCrash() {
    this.nativeHandler.dumpAnrNativeStack();
  }

  /**
   * Replaces the whole mask rather than setting one bit: from the default 0x1F, passing 0x5 leaves
   * only crash (0x1) and log (0x4) enabled, so isAnrEnabled then returns false.
   */
  public void setFlags(int flags) {
    this.flags = flags;
  }
}
