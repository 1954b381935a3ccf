package app.prefs5;

import com.google.common.base.Optional;

import kotlin.text.StringsKt;

public final class LongConverter implements Converter<String, LongValue> {
  public static final LongConverter INSTANCE = new LongConverter();

  @Override
  public Optional<LongValue> convert(String value) {
    Long parsed = StringsKt.toLongOrNull(value);
    return Optional.fromNullable(
        parsed == null ? null : ValueFactory.ofLong(parsed.longValue()));
  }
}
