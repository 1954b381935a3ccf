package app.core.di.lookup;

import app.StringDecoder;
import app.prefs5.IntValue;
import app.prefs5.LongValue;
import app.prefs5.Preference;
import app.prefs5.StringValue;
import kotlin.jvm.internal.Intrinsics;
import service.registry.internal.ServiceNotRegisteredException;
import service.registry.internal.ServiceRegistry;

import java.util.concurrent.locks.Lock;

public interface SelectableItem {

    SelectableItem.Holder HOLDER = SelectableItem.Holder.INSTANCE;

    Preference<LongValue> longPreference();

    Preference<IntValue> intPreference(String key);

    Preference<StringValue> stringPreference(String key);

    Preference<IntValue> defaultIntPreference(String key);

    final class Holder {

        public static final SelectableItem.Holder INSTANCE = new SelectableItem.Holder();

        public final SelectableItem get() {
            ServiceRegistry registry = ServiceRegistry.INSTANCE;
            final Lock lock = registry.lock();
            lock.lock();
            final SelectableItem impl;
            try {
                Object service = registry.services().get(SelectableItem.class);
                if (!(service instanceof SelectableItem)) {
                    service = null;
                }
                impl = (SelectableItem) service;
            } finally {
                lock.unlock();
            }
            if (impl != null) {
                return impl;
            }
            final String name = SelectableItem.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
            throw new ServiceNotRegisteredException(name);
        }
    }

    // Default-argument bridges: bit 0 of the mask substitutes the default key.
    final class Bridge {
        public static /* synthetic */ Preference defaultIntPreference$default(final SelectableItem $this, String key, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((mask & 1) != 0) {
                key = StringDecoder.decode("");
            }
            return $this.defaultIntPreference(key);
        }

        public static /* synthetic */ Preference intPreference$default(final SelectableItem $this, String key, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((mask & 1) != 0) {
                key = StringDecoder.decode("");
            }
            return $this.intPreference(key);
        }

        public static /* synthetic */ Preference stringPreference$default(final SelectableItem $this, String key, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException(StringDecoder.decode(""));
            }
            if ((mask & 1) != 0) {
                key = StringDecoder.decode("");
            }
            return $this.stringPreference(key);
        }
    }
}
