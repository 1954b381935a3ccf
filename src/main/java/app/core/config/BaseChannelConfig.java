package app.core.config;

/** What the analytics layer reports about the build: its name, version and build. */
public abstract class BaseChannelConfig {
    public abstract String getName();

    public abstract String getVersion();

    public abstract String getBuild();
}
