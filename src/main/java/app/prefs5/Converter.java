package app.prefs5;

import com.google.common.base.Optional;

/**
 * Facilitates the translation of structured string information into {@link Value} objects.
 *
 * @param <FromType> Represents input type.
 * @param <ToType> Represents return type.
 */
public interface Converter<FromType, ToType extends Value<?>> {
  Optional<ToType> convert(FromType value);
}
