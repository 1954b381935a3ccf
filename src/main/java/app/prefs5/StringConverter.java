package app.prefs5;

import com.google.common.base.Optional;

public final class StringConverter implements Converter<String, StringValue> {
  public static final StringConverter INSTANCE = new StringConverter();

  @Override
  public Optional<StringValue> convert(String value) {
    return Optional.of(ValueFactory.ofString(value));
  }
}
