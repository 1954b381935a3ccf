package app.db;

public final class PathEntry {

    public long id = -1L;
    public String dir;

    @Override
    public String toString() {
        // Formats as id:dir, e.g. 7 and "cache" give "7:cache".
        return id + ":" + dir;
    }
}
