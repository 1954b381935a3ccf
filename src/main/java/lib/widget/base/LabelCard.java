/*
 * A process-wide collector that appends the labels of each submitted LabelStore and hands out
 * copies. Both methods are synchronized, so submits and reads never interleave.
 */
package lib.widget.base;

import java.util.ArrayList;

import app.labels.LabelStore;

/** Keeps the labels screens submit when they close. */
public final class LabelCard {
    private static final LabelCard INSTANCE = new LabelCard();

    private final ArrayList<String> submitted = new ArrayList<>();

    public static LabelCard getInstance() {
        return INSTANCE;
    }

    public synchronized void submit(LabelStore store) {
        submitted.addAll(store.getLabels());
    }

    public synchronized ArrayList<String> getSubmitted() {
        // A copy is returned so callers can iterate over it without holding the lock.
        return new ArrayList<>(submitted);
    }
}
