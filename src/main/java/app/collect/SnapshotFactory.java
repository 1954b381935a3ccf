/*
 * Marks snapshot builders as a kind of ListenerResolver, adding no members.
 */
package app.collect;

import app.factory.ListenerResolver;

public interface SnapshotFactory extends ListenerResolver
{
}
