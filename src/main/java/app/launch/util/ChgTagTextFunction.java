package app.launch.util;

import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2;

import app.crypto.util.text.StringDecoder;

public final class ChgTagTextFunction extends u917u915u902u938u902_2<IoUtils3> implements u932u94bu915u93f_2<Object, IoUtils3> {
    public static final ChgTagTextFunction INSTANCE = new ChgTagTextFunction();

    @Override
    public final IoUtils3 invoke(Object obj) {
        u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(obj, StringDecoder.decode("Chg="));
        return ChgTagLambdaFactory.readText(ChgTagLambdaFactory.INSTANCE, obj);
    }

    public ChgTagTextFunction() {
        super(1);
    }
}
