/*
 * Builds deep copies of cache entries. copyCacheItems makes a new CacheItem for each input entry,
 * copying its fields through the setters, and passes each child CleanItem to copyCleanItem.
 * copyCleanItem copies each field it sets and recurses into the item's own children through the
 * shared INSTANCE. Every children list in the result is a new ArrayList, so callers can reorder or
 * prune the copied trees without changing the source lists, while the field values are passed on
 * exactly as the getters return them.
 */
package app.storage2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class BlobCodec {

    /**
     * Single shared converter; copyCacheItems and copyCleanItem both call back through it for each
     * nested child.
     */
    public static final Converter INSTANCE = new Converter();

    public static final class Converter {

        /**
         * Returns null for a null input, otherwise a new list with one copy per entry, kept in the
         * source order.
         */
        public final ArrayList<CacheItem> copyCacheItems(ArrayList<CacheItem> array) {
            ArrayList<CacheItem> arrayList = null;
            if (array != null) {
                arrayList = new ArrayList();
                Iterator it = array.iterator();
                while (it.hasNext()) {
                    CacheItem cacheItem = (CacheItem) it.next();
                    CacheItem cacheItem2 = new CacheItem();
                    cacheItem2.setSize(cacheItem.getSize());
                    cacheItem2.setKey(cacheItem.getKey());
                    cacheItem2.setCount(cacheItem.getCount());
                    cacheItem2.setFlags(cacheItem.getFlags());
                    cacheItem2.setTitle(cacheItem.getTitle());
                    cacheItem2.setIcon(cacheItem.getIcon());
                    cacheItem2.setLastAccess(cacheItem.getLastAccess());
                    cacheItem2.setDescription(cacheItem.getDescription());
                    cacheItem2.setFooter(cacheItem.getFooter());
                    // Each copied entry always gets a non-null children list, empty when the
                    // source had none, so readers of the copy need no null check here.
                    ArrayList arrayList2 = new ArrayList();
                    Iterable<CleanItem> children = cacheItem.getChildren();
                    if (children != null) {
                        for (CleanItem cleanItem : children) {
                            arrayList2.add(BlobCodec.INSTANCE.copyCleanItem(cleanItem));
                        }
                    }
                    cacheItem2.setChildren(arrayList2);
                    arrayList.add(cacheItem2);
                }
            }
            return arrayList;
        }

        /**
         * The source item must not be null. The copy recurses once per tree level, so an item with
         * one child and one grandchild takes three calls in total.
         */
        public final CleanItem copyCleanItem(CleanItem clean) {
            CleanItem cleanItem = new CleanItem();
            cleanItem.setPath(clean.getPath());
            cleanItem.setName(clean.getName());
            cleanItem.setSize(clean.getSize());
            cleanItem.setCount(clean.getCount());
            cleanItem.setTime(clean.getTime());
            cleanItem.setFlags(clean.getFlags());
            cleanItem.setOwner(clean.getOwner());
            cleanItem.setMimeType(clean.getMimeType());
            cleanItem.setIconRes(clean.getIconRes());
            cleanItem.setLabel(clean.getLabel());
            cleanItem.setDepth(clean.getDepth());
            cleanItem.setParent(clean.getParent());
            cleanItem.setHash(clean.getHash());
            cleanItem.setPriority(clean.getPriority());
            cleanItem.setRank(clean.getRank());
            cleanItem.setSource(clean.getSource());
            cleanItem.setTag(clean.getTag());
            // Unlike copyCacheItems, a null children list is not replaced by an empty one, so the
            // copy keeps whatever children value a fresh CleanItem starts with.
            if (clean.getChildren() != null) {
                List arrayList = new ArrayList();
                for (CleanItem item : clean.getChildren()) {
                    arrayList.add(BlobCodec.INSTANCE.copyCleanItem(item));
                }
                cleanItem.setChildren((ArrayList) arrayList);
            }
            cleanItem.setStatus(clean.getStatus());
            cleanItem.setKind(clean.getKind());
            cleanItem.setUri(clean.getUri());
            cleanItem.setScore(clean.getScore());
            cleanItem.setRoot(clean.getRoot());
            cleanItem.setEnabled(clean.getEnabled());
            cleanItem.setColor(clean.getColor());
            cleanItem.setWeight(clean.getWeight());
            cleanItem.setGroup(clean.getGroup());
            cleanItem.setLevel(clean.getLevel());
            cleanItem.setVersion(clean.getVersion());
            cleanItem.setChecksum(clean.getChecksum());
            cleanItem.setNote(clean.getNote());
            cleanItem.setOrigin(clean.getOrigin());
            cleanItem.setSubtitle(clean.getSubtitle());
            cleanItem.setExtra(clean.getExtra());
            cleanItem.setModified(clean.getModified());
            cleanItem.setCreated(clean.getCreated());
            cleanItem.setAccessed(clean.getAccessed());
            cleanItem.setMode(clean.getMode());
            cleanItem.setOwnerName(clean.getOwnerName());
            cleanItem.setIndex(clean.getIndex());
            cleanItem.setCategory(clean.getCategory());
            cleanItem.setSelected(clean.getSelected());
            return cleanItem;
        }
    }
}
