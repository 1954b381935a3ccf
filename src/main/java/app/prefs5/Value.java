package app.prefs5;

/**
 * Marker for a typed preference value.
 *
 * @param <ValueType> the type of the wrapped value.
 */
public interface Value<ValueType> {

}
