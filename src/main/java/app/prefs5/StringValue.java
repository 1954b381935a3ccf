package app.prefs5;

import java.util.Objects;

import app.StringDecoder;

public final class StringValue implements Value<String> {
  public final String value;

  public StringValue(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this
        == obj) {
      return true;
    }

    if (!(obj instanceof StringValue)) {
      return false;
    }

    StringValue stringValue = (StringValue) obj;
    return Objects.equals(value, stringValue.value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return StringDecoder.decode("")
        + value + ")";
  }
}
