/*
 * Receives leveled log records and maps a name or code string to an OnErrorPolicy.
 */
package telveren.api;

public interface PatchCallback {
    void log(LogLevel level, String tag, int code, String msg, String exmsg);

    OnErrorPolicy fromName(String name);

    OnErrorPolicy fromCode(String code);
}
