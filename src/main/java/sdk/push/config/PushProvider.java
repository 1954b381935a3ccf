package sdk.push.config;

/** What the push layer asks of the app before it registers the device. */
public interface PushProvider {
    boolean isDeviceReady();

    boolean isStatusEnabled();

    String getSuffix();
}
