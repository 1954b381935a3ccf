/*
 * Declares no members of its own and only extends ListenerResolver.
 */
package app.cleanup.scan;

import app.factory.ListenerResolver;

public interface ScanSettings extends ListenerResolver {
}
