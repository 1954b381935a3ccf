/*
 * Regroups a list of GroupData into a display hierarchy built from a DataWrapperConfig captured at
 * construction. Groups whose display type appears in the type map are wrapped as CleanItems under
 * a parent group for the mapped type. Groups whose type is only first-level are kept as they are.
 * Any other group is dropped. Newly created parents are fed back through the same loop, so
 * mappings can chain. The result lists the top groups in the order of the configured first-level
 * types.
 */
package app.grouping.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.alias.item.CleanItem;
import app.grouping.model.GroupData;
import app.clean.text.TextLookup;
import app.scan.bigfile.BigFileCleaner;
import app.scan.item.SelectableItem;

public final class GroupArrangerImpl implements GroupArranger {
    /**
     * When true, arrange returns its input unchanged, or an empty list for null.
     */
    public final boolean disabled;
    public final ArrayList<Integer> firstLevelDisplayTypes;
    /**
     * Maps a child display type to the display type of the parent group it is folded into.
     */
    public final TreeMap<Integer, Integer> displayTypeMap;
    public final boolean sortEnabled;

    /**
     * The list and map are copied, so later changes to the config's collections do not reach this
     * instance.
     */
    public GroupArrangerImpl(DataWrapperConfig dataWrapperConfig) {
        this.disabled = dataWrapperConfig.isDisabled();
        this.firstLevelDisplayTypes = new ArrayList<>(dataWrapperConfig.getFirstLevelDisplayTypes());
        this.displayTypeMap = new TreeMap<>(dataWrapperConfig.getDisplayTypeMap());
        this.sortEnabled = dataWrapperConfig.isSortEnabled();
    }

    @Override
    public ArrayList<GroupData> arrange(ArrayList<GroupData> sourceGroupDataList) {
        if (this.disabled) {
            ArrayList<GroupData> result = sourceGroupDataList != null ? sourceGroupDataList : new ArrayList<GroupData>();
            return result;
        }

        // The sort runs before the null check below, on the caller's list itself.
        if (this.sortEnabled) {
            BigFileCleaner.INSTANCE.group((ArrayList) sourceGroupDataList);
        }

        Map displayeTypeMap = this.displayTypeMap;
        ArrayList<Integer> firstLevelTypes = this.firstLevelDisplayTypes;

        if (sourceGroupDataList == null) {
            return new ArrayList();
        }

        // Keyed by display type; holds both created parents and kept first-level groups.
        HashMap resultMap = new HashMap();

        ArrayList<GroupData> root = new ArrayList<>(sourceGroupDataList);
        ArrayList<GroupData> temp = new ArrayList<>();

        // Parent groups created in one pass are examined again in the next, so mappings can chain.
        while (!root.isEmpty()) {

            Iterator groupIterator = root.iterator();

            while (groupIterator.hasNext()) {
                GroupData originGroup = (GroupData) groupIterator.next();
                // A group matching neither the first-level list nor the map is discarded here.
                if (firstLevelTypes.contains(originGroup.getDisplayType()) || displayeTypeMap.containsKey(originGroup.getDisplayType())) {
                    if (displayeTypeMap.containsKey(originGroup.getDisplayType())) {
                        int key = (Integer) displayeTypeMap.get(originGroup.getDisplayType());
                        GroupData parentGroup = (GroupData) resultMap.get(key);
                        // A parent is created once per key, because a key is never removed from
                        // resultMap. Later passes therefore create fewer new parents until none
                        // remain, which ends the loop.
                        if (parentGroup == null) {
                            parentGroup = new GroupData();
                            parentGroup.setGroupId(key);
                            parentGroup.setDisplayType(key);
                            parentGroup.setChildren(new ArrayList<CleanItem>());
                            parentGroup.setTotalSize(0L);
                            parentGroup.setTotalCount(0L);
                            parentGroup.setKey(TextLookup.Companion.getText(parentGroup.getDisplayType()));
                            parentGroup.setDisplayKey(TextLookup.Companion.getText(parentGroup.getDisplayType()));

                            resultMap.put(key, parentGroup);
                            // Queued so the new parent is itself checked against the map in the
                            // next pass. For example, with map {5→1} and first-level [1], a type-5
                            // group yields parent 1. That parent is then kept as first-level.
                            temp.add(parentGroup);
                        }

                        if (parentGroup.getChildren() == null) {
                            parentGroup.setChildren(new ArrayList<CleanItem>());
                        }

                        CleanItem cleanItem = new CleanItem();
                        cleanItem.setChildren(new ArrayList());
                        int[] idAll = SelectableItem.companion.idsFor(originGroup.getDisplayType());
                        // Falls back to index 1000 when no ids exist for the type; otherwise the
                        // first id is used.
                        int idToUse = 1000;
                        if (idAll != null && !(idAll.length == 0)) {
                            idToUse = idAll[0];
                        }
                        cleanItem.setIndex(idToUse);
                        cleanItem.setName(originGroup.getName());
                        cleanItem.setDisplayType(originGroup.getDisplayType());
                        cleanItem.setTotalSize(originGroup.getTotalSize());
                        cleanItem.setPath(originGroup.getPath());
                        cleanItem.setModifiedTime(originGroup.getModifiedTime());
                        cleanItem.setCount((int) originGroup.getTotalCount());
                        cleanItem.setSelected(originGroup.isSelected());
                        ArrayList<CleanItem> originChildren = originGroup.getChildren();
                        if (originChildren != null) {
                            ArrayList<CleanItem> cleanItemChildren = cleanItem.getChildren();
                            cleanItemChildren.addAll(originChildren);
                        }

                        ArrayList<CleanItem> parentGroupChildren = parentGroup.getChildren();
                        parentGroupChildren.add(cleanItem);

                        // Parent totals accumulate over every wrapped child in every pass.
                        parentGroup.setTotalSize(parentGroup.getTotalSize() + cleanItem.getTotalSize());
                        parentGroup.setTotalCount(parentGroup.getTotalCount() + cleanItem.getTotalCount());

                        continue;
                    }

                    // An unmapped first-level group replaces any earlier entry with the same
                    // display type.
                    resultMap.put(originGroup.getDisplayType(), originGroup);
                }
            }

            // The next pass examines only the parents created in this one.
            root.clear();
            root.addAll(temp);
            temp.clear();
        }

        ArrayList result = new ArrayList();

        // A type without an entry is skipped, and a type listed twice is added twice.
        for (Integer type : firstLevelTypes) {
            if (resultMap.containsKey(type)) {
                result.add(resultMap.get(type));
            }
        }

        return result;
    }
}
