package app.apps;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;

import app.StringDecoder;
import app.base.core.scan7.DialogDefaults;

import compat.ui.content.res.IconLoader;
import vendor.app.resources.util.AppInfo;
import vendor.app.resources.util.HashUtils;
import vendor.processes.android.lister.ProcessList;
import vendor.processes.android.lister.models.PackageRef;

import static kotlin.collections.ArraysKt.contains;

public final class AppLister {
  public static final AppLister INSTANCE = new AppLister();

  public final List<TitledIcon> listApps(Context context) {
    return Build.VERSION.SDK_INT > 23
        ? listAppsFromLauncher(context)
        : listAppsLegacy(context);
  }

  public final boolean isSystemApp(ApplicationInfo info) {
      return (info.flags & 1) == ApplicationInfo.FLAG_SYSTEM;
  }

  // 读取包信息出错时按用户应用处理
  public final AppKind kindOf(PackageInfo info) {
      try {
          if (isSystemApp(info.applicationInfo)) return AppKind.SYSTEM;
          if (isKnownPackage(info)) return AppKind.KNOWN;
      } catch (final Throwable t) {
      }

      return AppKind.USER;
  }

  public final boolean isKnownPackage(PackageInfo info) {
      for (String prefix: KNOWN_PREFIXES)
          if (info.packageName.startsWith(prefix))
              return true;
      return contains(KNOWN_PACKAGES, info.packageName);
  }

  public final List<TitledIcon> listAppsLegacy(Context context) {
    List<TitledIcon> list = new LinkedList<TitledIcon> ();
    for (PackageRef packageRef : ProcessList.get()) {
        try {
          final PackageInfo packageInfo = packageRef.getPackageInfo(context, 0);
          if (!Objects.equals(packageInfo.packageName, AppInfo.ownPackage())
                  && AppKind.USER == kindOf(packageInfo)) {
              String appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
              Drawable icon;
              try {
                  icon = context.getPackageManager().getApplicationIcon(packageInfo.packageName);
              } catch (Exception e) {
                  icon = IconLoader.defaultIcon(HashUtils.instance(), DialogDefaults.FALLBACK);
              }
              if (icon != null) list.add(new TitledIcon(packageInfo.packageName, appName, icon));
          }
        } catch (Throwable t) {
        }
    }
    return list;
  }

  public static final String[] KNOWN_PREFIXES = new String[]{
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode("")};

  public static final String[] KNOWN_PACKAGES = new String[]{
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode(""),
          StringDecoder.decode("")};

  // 成功返回 Unit，失败时返回封装的异常，不向外抛出
  public final Object killBackgroundProcess(Context context, String packageName) {
    try {
      Object systemService = context.getApplicationContext().getSystemService(StringDecoder.decode(""));
      if (systemService != null) {
        ((ActivityManager) systemService).killBackgroundProcesses(packageName);
      } else {
        throw new NullPointerException(StringDecoder.decode(""));
      }
      return Unit.INSTANCE;
    } catch (final Throwable t) {
      return ResultKt.createFailure(t);
    }
  }

  public final List<TitledIcon> listAppsFromLauncher(Context context) {
    List<TitledIcon> list = new LinkedList<TitledIcon>();

    String intentAction = StringDecoder.decode("");
    Intent i = new Intent(intentAction);
    i.addCategory(StringDecoder.decode(""));
    try {
      Iterable<ResolveInfo> infos = context.getPackageManager().queryIntentActivities(i, 0);
      for (final ResolveInfo rinfo : infos) {
        try {
          final String activityPackage = rinfo.activityInfo.packageName;
          PackageInfo packageInfo = context.getPackageManager().getPackageInfo(activityPackage != null ? activityPackage : "", 0);

          int appStates = packageInfo.applicationInfo.flags;
          boolean isSysApp     = (appStates & ApplicationInfo.FLAG_SYSTEM) > 0;
          boolean isPersistent = (appStates & ApplicationInfo.FLAG_PERSISTENT) > 0;
          boolean isStopped    = (appStates & ApplicationInfo.FLAG_STOPPED) > 0;

          if (!isSysApp && !isPersistent && !isStopped
                  && !Objects.equals(packageInfo.packageName, AppInfo.ownPackage())
                  && AppKind.USER == kindOf(packageInfo)) {
            String packageName = packageInfo.packageName;
            String appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            Drawable icon;
            try {
              icon = context.getPackageManager().getApplicationIcon(packageName);
            } catch (Exception e) {
              icon = IconLoader.defaultIcon(HashUtils.instance(), DialogDefaults.FALLBACK);
            }
            if (icon != null) {
              list.add(new TitledIcon(packageName, appName, icon));
            }
          }
        } catch (final Throwable t) {
        }
      }
    } catch (Throwable t) {
    }
    return list;
  }
}
