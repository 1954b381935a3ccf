package app.prefs5;

import app.StringDecoder;

public final class IntValue implements Value<Integer> {
  public final int value;

  public IntValue(int value) {
    this.value = value;
  }

  public Integer getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof IntValue)) {
      return false;
    }
    IntValue intValue = (IntValue) obj;
    return value == intValue.value;
  }

  @Override
  public int hashCode() {
    return value;
  }

  @Override
  public String toString() {
    return StringDecoder.decode("") + value + ")";
  }
}
