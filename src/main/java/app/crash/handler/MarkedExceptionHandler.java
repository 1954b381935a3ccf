package app.crash.handler;

public interface MarkedExceptionHandler extends Thread.UncaughtExceptionHandler {}
