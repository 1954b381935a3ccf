package app.bundle.model;

/** Something to run once its data is ready (a bundle to log: SelectableItem). */
public interface Action {
    void execute();
}
