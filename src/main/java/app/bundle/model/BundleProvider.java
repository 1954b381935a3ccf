package app.bundle.model;

import android.os.Bundle;

abstract public class BundleProvider {

    /**
     * Get kind of this bundle.
     */
    public abstract int getTypeId();
    /**
     * Get the key of this bundle.
     */
    public abstract String getKey();

    /**
     * Create the bundle of data.
     */
    public abstract Bundle createBundle();

    /**
     * @return action for the current set of data.
     */
    public final Action build() {
        final Bundle bundle = createBundle();
        return new SelectableItem(bundle) {
            @Override
            public String getKey() {
                return BundleProvider.this.getKey();
            }

            @Override
            public int getTypeId() {
                return BundleProvider.this.getTypeId();
            }
        };
    }
}
