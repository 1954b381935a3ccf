package app.db;

public final class PathEntry {

    public long id = -1L;
    public String dir;
    /** Region/value text of a rule entry (set from "r"). */
    public String value;
    /** Epoch the entry was last updated. */
    public long updatedAt;

    @Override
    public String toString() {
        // Formats as id:dir, e.g. 7 and "cache" give "7:cache".
        return id + ":" + dir;
    }
}
