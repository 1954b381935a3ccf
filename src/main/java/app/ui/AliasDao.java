package app.ui;

import android.content.Context;

import defPackage.AudioCleanActivity;

import app.core.di.lookup.ContextDetacher;
import app.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link ContextDetacher} that launches {@link AudioCleanActivity} with the given context.
 */
public final class AliasDao implements ContextDetacher {
  public static final AliasDao INSTANCE = new AliasDao();

  @Override
  public void detach(final Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
    AudioCleanActivity.Launcher.start$default(AudioCleanActivity.Launcher, context, null, 2, null);
  }
}
