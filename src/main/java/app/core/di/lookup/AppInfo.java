/*
 * Declares the values that shared screens ask the app for: seventeen texts, three ints and one
 * flag. Each is read with a Context so that an implementation can resolve it from resources.
 * Callers hold an implementation and ask again on each use, since the interface keeps no values of
 * its own.
 */
package app.core.di.lookup;

import android.content.Context;

/** The app's texts and marks that the shared screens show (app.DefaultAppInfo). */
public interface AppInfo {
    String getPresetText(Context context);

    String getSvText(Context context);

    int getPresetNumber(Context context);

    String getT0Text(Context context);

    String getOkText(Context context);

    String getA1sText(Context context);

    String getA22Text(Context context);

    String getA21Text(Context context);

    String getA1Text(Context context);

    int getLauncherIcon(Context context);

    String getPresetLabel(Context context);

    String getA20Text(Context context);

    String getSyText(Context context);

    String getPdText(Context context);

    String getSzText(Context context);

    int getAppNameRes(Context context);

    String getCmText(Context context);

    String getA1xText(Context context);

    String getPresetValue(Context context);

    String getP5Text(Context context);

    boolean isEnabled(Context context);
}
