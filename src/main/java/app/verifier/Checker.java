package app.verifier;

import java.io.InputStream;

/**
 * Stream checker interface.
 */
public interface Checker {

    /**
     * Check file input stream
     *
     * @param inputStream file input stream
     * @param path        file path
     * @return true if the stream passes the check
     */
    boolean checkStream(InputStream inputStream, String path);

    /**
     * Check identify string source
     *
     * @param stringSource string source
     * @return true if the source passes the check
     */
    boolean checkSource(StringSource stringSource);

    /**
     * Loads a config file: it is taken only when its stream passes the check.
     *
     * @throws java.io.IOException when the check refuses the file
     */
    default void load(InputStream inputStream, String path) throws java.io.IOException {
        if (!checkStream(inputStream, path)) {
            throw new java.io.IOException("refused: " + path);
        }
    }
}
