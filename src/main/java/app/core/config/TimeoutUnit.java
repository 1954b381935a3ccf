package app.core.config;

/** The analytics switches ChannelTimeouts holds. */
public enum TimeoutUnit {
    DEFAULT
}
