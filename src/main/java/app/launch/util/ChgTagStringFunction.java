package app.launch.util;

import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2;

import app.crypto.util.text.StringDecoder;

public final class ChgTagStringFunction extends u917u915u902u938u902_2<String> implements u932u94bu915u93f_2<Object, String> {
    public static final ChgTagStringFunction INSTANCE = new ChgTagStringFunction();

    @Override
    public final String invoke(Object obj) {
        u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(obj, StringDecoder.decode("Chg="));
        return ChgTagLambdaFactory.readString(ChgTagLambdaFactory.INSTANCE, obj);
    }

    public ChgTagStringFunction() {
        super(1);
    }
}
