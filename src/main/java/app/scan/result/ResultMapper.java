/*
 * Marks a ListenerResolver as a mapper of scan results.
 */
package app.scan.result;

import app.factory.ListenerResolver;

public interface ResultMapper extends ListenerResolver {
}
