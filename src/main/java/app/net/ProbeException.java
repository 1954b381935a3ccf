/*
 * Checked exception that carries only a message, passed to Exception's constructor.
 */
package app.net;

public class ProbeException extends Exception {

    public ProbeException(String error) {
        super(error);
    }
}
