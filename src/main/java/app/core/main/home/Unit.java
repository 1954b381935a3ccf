package app.core.main.home;

/** How the home dashboard lays out its items: as a list or as a grid. */
public enum Unit {
    LIST,
    GRID
}
