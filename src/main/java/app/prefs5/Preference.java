package app.prefs5;

import com.google.common.base.MoreObjects;

import app.StringDecoder;

public abstract class Preference<ValueType extends Value<?>> {
  public final String key;
  public final ValueType defaultValue;
  public final Converter<String, ValueType> converter;

  public Preference(
      String key, ValueType defaultValue, Converter<String, ValueType> converter) {
    this.key = key;
    this.defaultValue = defaultValue;
    this.converter = converter;
  }

  public final ValueType get() {
    String value = getStoredValue(key);
    if (value == null) {
      return defaultValue;
    }

    // Falls back to the default when the stored text does not convert.
    return converter.convert(value)
        .or(defaultValue);
  }

  /**
   * @param key The associated preference key.
   * @return (String-typed) value of a given preference, or null if none is stored.
   */
  public abstract String getStoredValue(String key);

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add(StringDecoder.decode(""), key)
        .add(StringDecoder.decode(""), getStoredValue(key))
        .add(StringDecoder.decode(""), defaultValue)
        .toString();
  }
}
