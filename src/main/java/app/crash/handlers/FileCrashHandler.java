package app.crash.handlers;

import crash.CrashHandler;
import crash.CrashInfo;
import app.StringDecoder;

import java.io.File;

public class FileCrashHandler extends CrashHandler {
    @Override
    public void onCrash(CrashInfo crashInfo, Thread thread, Throwable exception) {
        final File logFile = new File(StringDecoder.decode(""));
        try {
            crashInfo.getData().putFile(StringDecoder.decode(""), logFile);
        } catch (Throwable ignored) {
        }
    }
}
