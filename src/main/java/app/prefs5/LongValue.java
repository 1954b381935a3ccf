package app.prefs5;

import app.StringDecoder;

public final class LongValue implements Value<Long> {
  public final long value;

  public LongValue(long value) {
    this.value = value;
  }

  public Long getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof LongValue)) {
      return false;
    }

    LongValue longValue = (LongValue) obj;
    return value == longValue.value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value);
  }

  @Override
  public String toString() {
    return StringDecoder.decode("")
        + value + ")";
  }
}
