package app.reporting.holder;

import java.util.concurrent.atomic.AtomicReference;

import org.n.account.parts.api.AccountPartApi;

import app.StringDecoder;

public class ApiHolder {
    public static final AtomicReference<AccountPartApi> apiRef = new AtomicReference<>();

    public static void init(AccountPartApi api) {
        if (!apiRef.compareAndSet(null, api)) {
            throw new AssertionError(StringDecoder.decode(""));
        }
    }
}
