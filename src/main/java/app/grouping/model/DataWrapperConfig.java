/*
 * Mutable settings that GroupArrangerImpl's constructor reads: the display types shown at the top
 * level and their order, a map from child display type to parent display type, an off switch, and
 * whether the sorting pre-pass runs.
 */
package app.grouping.model;

import java.util.ArrayList;
import java.util.TreeMap;

public abstract class DataWrapperConfig {
    public ArrayList<Integer> firstLevelDisplayTypes = new ArrayList<>();
    public TreeMap<Integer, Integer> displayTypeMap = new TreeMap<>();
    public boolean disabled;
    /**
     * On by default, so the pre-pass runs unless this is set to false.
     */
    public boolean sortEnabled = true;

    public final ArrayList<Integer> getFirstLevelDisplayTypes() {
        return this.firstLevelDisplayTypes;
    }

    public final TreeMap<Integer, Integer> getDisplayTypeMap() {
        return this.displayTypeMap;
    }

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final boolean isDisabled() {
        return this.disabled;
    }

    public final boolean isSortEnabled() {
        return this.sortEnabled;
    }
}
