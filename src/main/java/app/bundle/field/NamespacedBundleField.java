package app.bundle.field;

import app.prefs5.Converter;
import app.prefs5.Preference;
import app.prefs5.Value;
import app.core.device.SdkBridge;

public final class NamespacedBundleField<ValueType extends Value<?>>
    extends Preference<ValueType> {
    public final String namespace;

    public NamespacedBundleField(
        String namespace,
        String key,
        ValueType fallbackValue,
        Converter<String, ValueType> serializer
    ) {
        super(key, fallbackValue, serializer);

        this.namespace = namespace;
    }

    @Override
    public String getStoredValue(String name) {
        return SdkBridge.resolve(namespace, name, null);
    }
}
