package app.oaid.core.sdk.collect;

/**
 * Sends one collected log payload; answers whether it was accepted.
 */
public interface LogCollector {
    boolean logCollect(String json);
}
