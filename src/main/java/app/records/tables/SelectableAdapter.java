package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

@SuppressWarnings("all")
public final class SelectableAdapter extends u915u94bu93e {

  public static int createSelectableAdapter(u932u915u947u917u94bu94bu932 builder,
      int int0,
      int int4) {
    // 2 equals the slots 0 and 1 added below.
    builder.सि(2);
    SelectableAdapter.addInt1(builder, int4);
    SelectableAdapter.addInt0(builder, int0);
    return SelectableAdapter.endStruct(builder);
  }

  public static void addInt0(u932u915u947u917u94bu94bu932 builder, int int0) { builder.लसंे(0, int0, 0); }
  public static void addInt1(u932u915u947u917u94bu94bu932 builder, int int4) { builder.लसंे(1, int4, 0); }
  public static int endStruct(u932u915u947u917u94bu94bu932 builder) {
    int o = builder.गसक();
    return o;
  }
  // Elements are prepended, so they are written from last to first.
  public static int createValuesVector(u932u915u947u917u94bu94bu932 builder, int[] data) { builder.लग(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.गकंसं(data[i]); return builder.सस(); }
  /**
   * This has the same body as createValuesVector. An empty array yields a zero-length vector, and
   * a null array throws NullPointerException.
   */
  public static int createIntVector(u932u915u947u917u94bu94bu932 builder, int[] data) { builder.लग(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.गकंसं(data[i]); return builder.सस(); }
}
