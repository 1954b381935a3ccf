/*
 * Mutable long bit set; add ORs a flag in and returns this for chaining.
 */
package app.net;

public class Flags {

    public static final Flags EMPTY = emptyFlags();
    public long bits;

    public static Flags emptyFlags() {
        return create();
    }

    public static Flags create() {
        return new Flags(0);
    }

    public Flags(long bits) {
        this.bits = bits;
    }

    public Flags add(int flag) {
        bits |= flag;
        return this;
    }

    public boolean has(int flag) {
        // Needs every bit of flag set; flag 0 gives true.
        return (bits & flag) == flag;
    }
}
