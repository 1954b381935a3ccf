package device.id.sdk.client.internal;

/**
 * State of the vendor id client: whether init has run and whether the device supports it.
 */
public final class AppContextProvider {
    public static volatile boolean initialized;
    public static volatile boolean supported;
}
