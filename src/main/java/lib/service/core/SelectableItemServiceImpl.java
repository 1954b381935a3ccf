/*
 * A stateless SelectableItemService with no members of its own. create returns a new instance on
 * every call.
 */
package lib.service.core;

import app.core.di.lookup.SelectableItemService;

/** The root module's service. */
public final class SelectableItemServiceImpl implements SelectableItemService {
    public static SelectableItemServiceImpl create() {
        return new SelectableItemServiceImpl();
    }
}
