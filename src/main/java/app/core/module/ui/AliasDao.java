package app.core.module.ui;

/** Display names of the junk groups shown by the cleanup list. */
public final class AliasDao {
    private AliasDao() {
    }

    /** The group's own name; a group without one is named by its id. */
    public static String getDisplayName(Integer id, String name) {
        if (name != null && !name.isEmpty()) {
            return name;
        }
        return id == null ? "" : String.valueOf(id);
    }
}
