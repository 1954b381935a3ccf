/*
 * IOException subtype with no added state, only the default constructor.
 */
package app.net;

import java.io.IOException;

public class RequestIOException extends IOException {
}
