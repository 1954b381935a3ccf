package app.sync.cache;

/** The host's own report address: its value first, its fallback after the remote config's. */
public interface EventSource {
    String getValue();

    String getFallback();
}
