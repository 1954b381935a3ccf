/*
 * Single-method callback that is handed a RequestTrace via onTraceComplete.
 */
package app.net;

public interface TraceListener {
    void onTraceComplete(RequestTrace trace);
}
