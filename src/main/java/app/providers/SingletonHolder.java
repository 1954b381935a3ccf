/*
 * Exposes only an instance of its empty nested Holder class.
 */
package app.providers;

public final class SingletonHolder {
    public static final Holder INSTANCE = new Holder();

    public static final class Holder {
        public Holder() {
        }
    }
}
