package app.core2;

import android.app.Application;

import java.util.List;

import app.verifier.Checker;
import crash.CrashHandler;
import lib.crash.handlers.io.IoUtils3;

public interface Settings2 extends IoUtils3.Factory {

    boolean isEnabled();

    int getLimit();

    Checker getChecker();

    List<CrashHandler> getItems();

    String getKey();

    String getSuffix();

    boolean isDebug();

    @Override
    String getTag();

    String getName();

    Application getApplication();

    boolean isActive();

    String getPath();

    String getSource();

    List<String> getReporterNames();

    long getTimeout();

    int getVersionCode();

    boolean isHandlerEnabled();

    String getFallbackKey();

    boolean isAutoReport();

    boolean isUploadEnabled();
}
