package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

@SuppressWarnings("all")
public final class SmallRecordBuilder extends u915u94bu93e {

  public static int createSmallRecord(u932u915u947u917u94bu94bu932 builder,
      int int0,
      int int4,
      short short8,
      int int12,
      int int16) {
    // 5 equals the slots 0–4 added below.
    builder.सि(5);
    // The four ints are added first and the short last, so the narrower value follows the wider
    // ones.
    SmallRecordBuilder.addInt4(builder, int16);
    SmallRecordBuilder.addInt3(builder, int12);
    SmallRecordBuilder.addInt1(builder, int4);
    SmallRecordBuilder.addInt0(builder, int0);
    SmallRecordBuilder.addShort2(builder, short8);
    return SmallRecordBuilder.endStruct(builder);
  }

  public static void addInt0(u932u915u947u917u94bu94bu932 builder, int int0) { builder.लसंे(0, int0, 0); }
  public static void addInt1(u932u915u947u917u94bu94bu932 builder, int int4) { builder.लसंे(1, int4, 0); }
  public static void addShort2(u932u915u947u917u94bu94bu932 builder, short short8) { builder.लसंुदलनस(2, short8, 0); }
  public static void addInt3(u932u915u947u917u94bu94bu932 builder, int int12) { builder.लसंे(3, int12, 0); }
  public static void addInt4(u932u915u947u917u94bu94bu932 builder, int int16) { builder.लसंे(4, int16, 0); }
  public static int endStruct(u932u915u947u917u94bu94bu932 builder) {
    int o = builder.गसक();
    return o;
  }
  // Elements are prepended, so they are written from last to first.
  public static int createIntVector(u932u915u947u917u94bu94bu932 builder, int[] data) { builder.लग(4, data.length, 4); for (int i = data.length - 1; i >= 0; i--) builder.गकंसं(data[i]); return builder.सस(); }
}
