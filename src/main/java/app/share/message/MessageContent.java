package app.share.message;

import android.os.Bundle;

/** The message a ShowMessageReq carries: a title and a description, written to and read from a Bundle. */
public final class MessageContent {
    private static final int MAX_TITLE = 512;
    private static final int MAX_DESCRIPTION = 1024;

    public String title;
    public String description;

    /** Titles and descriptions longer than the messaging app takes are refused. */
    public boolean checkArgs() {
        return (title == null || title.length() <= MAX_TITLE)
                && (description == null || description.length() <= MAX_DESCRIPTION);
    }

    public static final class Builder {
        private Builder() {
        }

        public static Bundle toBundle(MessageContent content) {
            Bundle bundle = new Bundle();
            bundle.putString("_wxobject_title", content.title);
            bundle.putString("_wxobject_description", content.description);
            return bundle;
        }

        public static MessageContent fromBundle(Bundle bundle) {
            MessageContent content = new MessageContent();
            content.title = bundle.getString("_wxobject_title");
            content.description = bundle.getString("_wxobject_description");
            return content;
        }
    }
}
