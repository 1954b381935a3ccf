/*
 * Turns a flat list of groups into a regrouped top-level list.
 */
package app.grouping.model;

import java.util.ArrayList;

import app.grouping.model.GroupData;

public interface GroupArranger {
    ArrayList<GroupData> arrange(ArrayList<GroupData> arrayList);
}
