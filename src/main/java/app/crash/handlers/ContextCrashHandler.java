package app.crash.handlers;

import android.content.Context;

import crash.CrashHandler;
import crash.CrashInfo;
import app.StringDecoder;

import java.io.File;
import java.lang.reflect.Method;

public class ContextCrashHandler extends CrashHandler {

    public final Context context;

    public ContextCrashHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onCrash(CrashInfo crashInfo, Thread t, Throwable e) {
        final File dir = new File(context.getExternalCacheDir().getPath() + StringDecoder.decode(""));
        if (dir.exists()) {
            invokeHook(StringDecoder.decode(""));
            final File[] dirFiles = dir.listFiles();
            if (dirFiles != null) {
                for (File file : dirFiles) {
                    try {
                        String filename = file.getName();
                        if (!filename.startsWith(StringDecoder.decode(""))) {
                            filename = StringDecoder.decode("") + filename;
                        }
                        crashInfo.getAttachments().addFile(filename, file);
                        crashInfo.setFlag(StringDecoder.decode(""), CrashInfo.Flag.ATTACHED);
                    } catch (Throwable ignored) {
                    }
                }
            }
        }
    }

    // Calls a static String-argument method looked up by reflection.
    public final void invokeHook(String name) {
        try {
            final Method method = Class.forName(StringDecoder.decode(""))
                    .getMethod(StringDecoder.decode(""), String.class);
            method.setAccessible(true);
            method.invoke(null, name);
        } catch (Exception ignored) {
        }
    }
}
