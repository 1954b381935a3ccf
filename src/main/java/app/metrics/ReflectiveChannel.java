package app.metrics;

/** The channel an analytics upload is made for: its name and where the install came from. */
public final class ReflectiveChannel {
    private final String name;
    private final String origin;

    public ReflectiveChannel(String name, String origin) {
        this.name = name;
        this.origin = origin;
    }

    public String getName() {
        return name;
    }

    public String getOrigin() {
        return origin;
    }
}
