package app.cache.init;

public final class BlobCodec {
    public static final int TEXT_CANCEL = 2131689720;
    public static final int TEXT_CLEAN = 2131689721;
    public static final int TEXT_ERROR = 2131689722;
    public static final int TEXT_SCAN = 2131689729;
    public static final int TEXT_DONE = 2131689730;
    public static final int TEXT_OK = 2131689724;
    public static final int TEXT_RETRY = 2131689734;
    public static final int TEXT_TITLE = 2131689723;
}
