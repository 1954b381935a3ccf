package app.prefs5;

public final class ValueFactory {
  public static StringValue ofString(String value) {
    return new StringValue(value);
  }

  public static LongValue ofLong(long value) {
    return new LongValue(value);
  }

  public static IntValue ofInt(int value) {
    return new IntValue(value);
  }
}
