package app.verifier;

import java.util.List;

/**
 * String source interface.
 */
public interface StringSource {

    /**
     * Values
     *
     * @return identify string list
     */
    List<String> values();
}
