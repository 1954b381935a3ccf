/*
 * A single shared Observable that broadcasts a privacy change to registered PrivacyListener
 * subclasses.
 */
package attribution.startup;

import java.util.Observable;
import java.util.Observer;

public final class PrivacyObservable extends Observable {
    public static final PrivacyObservable INSTANCE;

    public final void notifyChanged() {
        // setChanged must come first, because Observable.notifyObservers does nothing while the
        // changed flag is clear, and it clears the flag after notifying.
        setChanged();
        notifyObservers();
    }

    public final void addListener(PrivacyListener observer) {
        addObserver(observer);
    }

    static {
        INSTANCE = new PrivacyObservable();
    }

    public static abstract class PrivacyListener implements Observer {
        public abstract void onChanged(PrivacyObservable privacyObservable);

        public final void update(Observable observable, Object obj) {
            onChanged((PrivacyObservable) observable);
        }
    }

}
