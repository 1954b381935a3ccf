package app.net.error;

import java.io.IOException;

/**
 * Exception Class
 */
public class FetchException extends IOException {

	/**
	 * Init the Exception
	 * @param message Exception message
	 */
	public FetchException(String message) {
		super(message);
	}

}
