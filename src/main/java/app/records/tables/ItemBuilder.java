package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

public final class ItemBuilder
extends u915u94bu93e {
    public static int endItem(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder) {
        return builder.गसक();
    }

    public static void addKind(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(1, n, 0);
    }

    public static void addId(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(0, n, 0);
    }

    /**
     * Parameter n is the id in slot 0 and n2 is the kind in slot 1. Kind is added first.
     */
    public static int createItem(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n, int n2) {
        // Two slots, 0 and 1. Raise this count when adding a field.
        builder.सि(2);
        ItemBuilder.addKind(builder, n2);
        ItemBuilder.addId(builder, n);
        return ItemBuilder.endItem(builder);
    }
}
