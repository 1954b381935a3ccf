/*
 * Severity levels passed to PatchCallback.log, from LevelDebug to LevelNone.
 */
package telveren.api;

public enum LogLevel {

    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone,
    
}
