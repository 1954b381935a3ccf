package app.bundle.field;

import app.prefs5.Converter;
import app.prefs5.Preference;
import app.prefs5.Value;
import app.events.EventFacade;

public final class BundleField<ValueType extends Value<?>>
    extends Preference<ValueType> {
    public BundleField(
        String key,
        ValueType fallbackValue,
        Converter<String, ValueType> serializer
    ) {
        super(key, fallbackValue, serializer);
    }

    @Override
    public String getStoredValue(String name) {
        return EventFacade.STORE.getString(name, null);
    }
}
