/*
 * Holds one shared static Token instance and a process-wide flag that starts false.
 */
package app.lanlatra;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LanlaTra {

    public static final Token token = new Token();
    public static final AtomicBoolean active = new AtomicBoolean(false);

    public static final class Token {
    }
}
