package app.batch;

import app.StringDecoder;
import app.cache.util.StringHolder;

public class BatchProcessorSix extends BatchProcessor {
    public BatchProcessorSix() {
    }

    public static BatchProcessorSix create() {
        return new BatchProcessorSix();
    }

    @Override
    public String getUploadPath() {
        return StringDecoder.decode("");
    }

    @Override
    public int getMode() {
        return 6;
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
