package app.data2;

/** One config value the backend delivered: its key and value. */
public final class MessageRecord {
    public final String key;
    public final String value;

    public MessageRecord(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
