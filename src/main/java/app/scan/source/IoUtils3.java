/*
 * Grouping settings that are switched on as soon as they are built.
 */
package app.scan.source;

import app.grouping.model.GroupData;

public final class IoUtils3 extends GroupData {
    public IoUtils3() {
        setEnabled(true);
    }
}
