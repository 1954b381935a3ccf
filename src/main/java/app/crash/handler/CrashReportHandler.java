package app.crash.handler;

import android.os.Looper;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import app.cache5.CrashHandler;
import app.verifier.Checker;
import app.verifier.StringSource;

import app.StringDecoder;

public class CrashReportHandler implements MarkedExceptionHandler, Thread.UncaughtExceptionHandler {

    public final Thread.UncaughtExceptionHandler defaultHandler;

    public final Checker checker;

    public CrashReportHandler(Thread.UncaughtExceptionHandler defaultHandler, Checker checker) {
        this.defaultHandler = defaultHandler;
        this.checker = checker;
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }


    public static StringSource buildReport(Thread t, Throwable ex, boolean isMainThread) {
        Class<? extends Throwable> exceptionClass = ex.getClass();
        String className = exceptionClass != null ? exceptionClass.getName() : null;

        String message = ex.getMessage();
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        String stackTrace = sw.toString();

        String threadName = t.getName();
        Throwable cause = ex;

        final List<String> messages = new ArrayList<String>(0);
        final List<String> classNames = new ArrayList<String>(0);

        // Walk the cause chain, at most 11 levels deep.
        int depth = 0;
        while (cause != null && depth <= 10) {
            depth++;
            messages.add(cause.getMessage());

            Class<? extends Throwable> causeClass = cause.getClass();
            if (causeClass != null) {
                String causeName = causeClass.getName();
                if (causeName != null) {
                    classNames.add(causeName);
                }
            }
            cause = cause.getCause();
        }

        return new CrashReport(orEmpty(message), orEmpty(className), orEmpty(stackTrace),
                orEmpty(threadName), isMainThread, messages, classNames);
    }

    @Override
    public void uncaughtException(Thread t, Throwable exception) {
        StringSource report = buildReport(t, exception, Looper.getMainLooper().getThread() == t);
        if (checker.checkSource(report)) {
            Log.w(StringDecoder.decode(""), StringDecoder.decode("") + exception, exception);
            CrashHandler.reportThrowable(exception);
            System.exit(0);
        } else {
            Log.v(StringDecoder.decode(""), StringDecoder.decode("") + exception);
            defaultHandler.uncaughtException(t, exception);
        }
    }

    public static class CrashReport implements StringSource {

        public final String message;
        public final String className;
        public final String stackTrace;
        public final String threadName;
        public final boolean isMainThread;

        public final List<String> causeMessages;
        public final List<String> causeClasses;

        public CrashReport(String message, String className, String stackTrace, String threadName,
                boolean isMainThread,  List<String> causeMessages, List<String> causeClasses) {
            this.message = message;
            this.className = className;
            this.stackTrace = stackTrace;
            this.threadName = threadName;
            this.isMainThread = isMainThread;
            this.causeMessages = causeMessages;
            this.causeClasses = causeClasses;
        }

        @Override
        public List<String> values() {
            return causeClasses;
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
              + message + "'" + StringDecoder.decode("")
              + className + "'" + StringDecoder.decode("")
              + stackTrace + "'" + StringDecoder.decode("")
              + threadName + "'"
              + StringDecoder.decode("") + isMainThread
              + StringDecoder.decode("")
              + causeMessages
              + StringDecoder.decode("") + causeClasses + "}";
        }
    }
}
