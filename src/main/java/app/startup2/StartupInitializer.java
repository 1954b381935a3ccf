package app.startup2;

import android.content.Context;

import defPackage.QQScanActivity;

import app.core.di.lookup.FlushTask;

public final class StartupInitializer implements FlushTask {
  public static final StartupInitializer INSTANCE = new StartupInitializer();

  @Override
  public void flush(Context context) {
    QQScanActivity.Companion.start(context);
  }
}
