package app.batch;

import app.StringDecoder;
import app.cache.util.StringHolder;

public class DefaultSpec extends SelectableItem {
    public DefaultSpec() {
    }

    public static DefaultSpec create() {
        return new DefaultSpec();
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public String getThreadName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getCacheKey() {
        return StringHolder.getValue() + StringDecoder.decode("") + StringDecoder.decode("");
    }
}
