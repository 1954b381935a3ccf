/*
 * Sink for named long metric values, with an explicit flush.
 */
package app.net;

public interface MetricSink {
    void flush();
    void record(String name, long value);
}
