package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;
import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932;

@SuppressWarnings("all")
public final class Clock extends u915u94bu93e {

  public static int createClock(u932u915u947u917u94bu94bu932 builder,
      int int0,
      int int4,
      int int8,
      int int12) {
    // 4 equals the slots 0–3 added below. All four are ints, so width does not force adding them
    // from 3 down to 0.
    builder.सि(4);
    Clock.addOffset3(builder, int12);
    Clock.addOffset2(builder, int8);
    Clock.addOffset1(builder, int4);
    Clock.addOffset0(builder, int0);
    return Clock.endStruct(builder);
  }

  /**
   * Every slot defaults to 0, the third argument.
   */
  public static void addOffset0(u932u915u947u917u94bu94bu932 builder, int int0) { builder.फफोललफोलु(0, int0, 0); }
  public static void addOffset1(u932u915u947u917u94bu94bu932 builder, int int4) { builder.फफोललफोलु(1, int4, 0); }
  public static void addOffset2(u932u915u947u917u94bu94bu932 builder, int int8) { builder.फफोललफोलु(2, int8, 0); }
  public static void addOffset3(u932u915u947u917u94bu94bu932 builder, int int12) { builder.फफोललफोलु(3, int12, 0); }
  public static int endStruct(u932u915u947u917u94bu94bu932 builder) {
    int o = builder.गसक();
    return o;
  }
}
