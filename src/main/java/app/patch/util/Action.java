package app.patch.util;

import app.patch.util.result.PatchEventReporter;

/**
 * Sends the hotfix reports that could not be sent yet.
 */
public final class Action {
    public static final Action INSTANCE = new Action();

    public static Action getInstance() {
        return INSTANCE;
    }

    public void execute() {
        PatchEventReporter.sender.execute(PatchEventReporter::sendUnsent);
    }
}
