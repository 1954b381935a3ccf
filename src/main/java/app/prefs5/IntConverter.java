package app.prefs5;

import com.google.common.base.Optional;

import kotlin.text.StringsKt;

public final class IntConverter implements Converter<String, IntValue> {
  public static final IntConverter INSTANCE = new IntConverter();

  @Override
  public Optional<IntValue> convert(String value) {
    Integer parsed = StringsKt.toIntOrNull(value);
    return Optional.fromNullable(
        parsed == null ? null : ValueFactory.ofInt(parsed.intValue()));
  }
}
