package app.notify;

/** Posts the notices that a risk check asks for. */
public interface NotificationSender {
}
