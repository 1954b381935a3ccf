package app.grouping.holder;

import java.util.ArrayList;

import app.grouping.model.GroupData;

/**
 * Exposes the arranged group data together with a total size.
 */
public interface Arranger {
    long getTotalSize();

    ArrayList<GroupData> getData();
}
