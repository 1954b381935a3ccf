package app.batch;

import app.StringDecoder;
import app.cache.util.StringHolder;

public class BatchProcessorSeven extends BatchProcessor {
    public BatchProcessorSeven() {
    }

    public static BatchProcessorSeven create() {
        return new BatchProcessorSeven();
    }

    @Override
    public String getUploadPath() {
        return StringDecoder.decode("");
    }

    @Override
    public int getMode() {
        return 7;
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
