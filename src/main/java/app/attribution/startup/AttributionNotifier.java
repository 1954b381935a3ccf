/*
 * Broadcasts attribution results to registered listeners through one shared java.util.Observable.
 * notifyAttribution marks the observable as changed before notifying, because Observable otherwise
 * skips the notification. Each AttributionListener casts the observable and the argument back to
 * their concrete types and passes them to onAttributionChanged.
 */
package app.attribution.startup;

import attribution.startup.AttributionType;
import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class AttributionNotifier extends Observable {
    public static final AttributionNotifier INSTANCE = new AttributionNotifier();

    public final void addListener(AttributionListener attributionListener) {
        Intrinsics.checkNotNullParameter(attributionListener, "observer");
        // Observable adds a listener only if it is not already registered, so duplicates are
        // ignored.
        addObserver(attributionListener);
    }

    public final void notifyAttribution(AttributionType attributionType) {
        Intrinsics.checkNotNullParameter(attributionType, "attribution");
        setChanged();
        notifyObservers(attributionType);
    }

    public abstract static class AttributionListener
            implements Observer {

        @Override
        public final void update(Observable observable, Object object) {
            Intrinsics.checkNotNullParameter(observable, "observable");
            Intrinsics.checkNotNullParameter(object, "arg");
            // The cast holds for values sent by notifyAttribution; any other argument type would
            // throw ClassCastException.
            AttributionType attributionType = (AttributionType) object;
            onAttributionChanged((AttributionNotifier) observable, attributionType);
        }

        public abstract void onAttributionChanged(AttributionNotifier attributionNotifier, AttributionType attributionType);
    }
}
