package app.core.common.util;

import java.util.ArrayList;
import java.util.List;

import attribution.startup.AttributionType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Supplies a new, empty list of callbacks. */
public final class ListSupplier extends Lambda<List<Function1<? super AttributionType, ? extends Unit>>> implements Function0<List<Function1<? super AttributionType, ? extends Unit>>> {
    public static final ListSupplier INSTANCE = new ListSupplier();

    public ListSupplier() {
        super(0);
    }

    @Override
    public final List<Function1<? super AttributionType, ? extends Unit>> invoke() {
        return new ArrayList<>();
    }
}
