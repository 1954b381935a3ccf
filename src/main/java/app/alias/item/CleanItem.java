/*
 * Holds one scan result entry as a plain mutable record: public fields, with accessors, that scan,
 * list and delete code read and write directly. ItemFactory.create turns a scanner's found item
 * into an entry, copying its path into path, altPath and key and choosing file or folder deletion
 * from its directory flag. Groups keep their entries in children, which get, isUsable and isReady
 * read. consume, finish and reset clear selection state once the entry is handed on. Nothing here
 * synchronizes access to the fields.
 */
package app.alias.item;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a scan result list (a file, a folder or a group of them), with its selection state,
 * as the scan, list and delete code reads and writes it. Groups hold their entries in children.
 */
public class CleanItem {
    /**
     * size is the entry's own byte count, which isUsable tests; ItemFactory.create sets size and
     * totalSize to the same scanned size, so they start equal.
     */
    public long size;
    public long totalSize;
    public long date;
    public long time;
    public long modifiedTime;
    public long total;
    public long timestamp;
    public long duration;
    public long modified;
    public long originalSize;
    public long selectedCount;
    public long totalCount;
    public long selectedBytes;
    public long selectedSize;
    public long fileSize;
    public long selectedAt;
    public long lastSelectedAt;
    public long selectedTime;
    public long created;
    public long accessed;
    public long sizeValue;
    public long durationSeconds;
    public long dateAdded;
    /**
     * count is what getFileCount returns; the factory sets it and totalCount to 1 for each found
     * item.
     */
    public int count;
    /**
     * type receives the scanner's scanType in ItemFactory.create, and level is copied from the
     * found item the same way.
     */
    public int type;
    public int flags;
    public int level;
    public int code;
    public int typeId;
    public int state;
    public int errorCode;
    public int variant;
    public int mode;
    public int fullMode;
    public int kind;
    public int weight;
    public int order;
    public int limit;
    public int cleanType;
    public int cleanMode;
    public int scanKind;
    public int sourceId;
    public int pathType;
    public int displayType;
    public int priority;
    public int rank;
    public int score;
    public int color;
    public int depth;
    public int iconRes;
    public int status;
    public int version;
    public int index;
    public int category;
    public int groupId;
    public int parentId;
    public int id;
    public int pathId;
    public int recordId;
    public int mediaId;
    /**
     * path, altPath and key all start as the found item's path; path and uri are what isReady
     * checks, and an empty string counts as missing there.
     */
    public String path;
    public String name;
    public String title;
    /**
     * The factory leaves uri null when the found item's source uri is null or empty, so a uri set
     * by create is never an empty string.
     */
    public String uri;
    public String tag;
    public String altPath;
    public String url;
    public String key;
    public String uriString;
    public String displayName;
    public String summary;
    public String mime;
    public String mimeType;
    public String root;
    public String label;
    public String hash;
    public String source;
    public String note;
    public String origin;
    public String subtitle;
    public String ownerName;
    public String checksum;
    public String packageName;
    public String filePath;
    public String fileName;
    public String fromTitle;
    public String description;
    public String previewUri;
    public String path2;
    /**
     * selected and checked are both set from the found item's selection by the factory and both
     * cleared by consume, so they agree after either step.
     */
    public boolean selected;
    public boolean checked;
    /**
     * recursive is set by prepareDelete; no method in this class clears it.
     */
    public boolean recursive;
    public boolean enabled;
    public boolean visible;
    /**
     * useFiles and deleteDirs are set as opposites by the factory: a file gets useFiles true and
     * deleteDirs false, a folder the reverse.
     */
    public boolean useFiles;
    public boolean chose;
    public boolean cleanable;
    public boolean defaultChecked;
    public boolean fullyCleaned;
    public boolean dismissible;
    public boolean deleteDirs;
    /**
     * Of the three entry lists only children is read by get, isUsable and isReady; items and
     * subItems are reached only through their accessors. Null and empty both mean no entries
     * below.
     */
    public ArrayList<CleanItem> children;
    public ArrayList<CleanItem> items;
    public ArrayList<CleanItem> subItems;
    /**
     * files, fileRecords and paths are raw lists, so their element type is not checked here and
     * readers must cast what they take out.
     */
    public List files;
    public List fileRecords;
    public List paths;
    public Object extra;
    public Object owner;
    /**
     * group holds whatever setParent(CacheItem) or setGroup stores, separately from parent.
     */
    public Object group;
    /**
     * thumbnail and cover are replaced through clearThumbnail, clearCover and clearCache, which
     * store the value passed in, null or not.
     */
    public Object thumbnail;
    public Object cover;
    public Object onSelect;
    public Object onRemove;
    public Object onChange;
    public Object fallbackUri;
    public Object dialogResultList;
    /**
     * parent is the CleanItem the entry sits under; the factory fills it from its second argument,
     * which may be null for a top-level entry.
     */
    public CleanItem parent;

    /**
     * Every field starts at its Java default (0, false or null) except fileType, which starts at
     * UN_KNOW.
     */
    public CleanItem() {
    }

    /**
     * The accessors below read and write the fields one to one with no checks or copies; a list
     * passed to a setter is stored by reference.
     */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public long getOriginalSize() {
        return originalSize;
    }

    public void setOriginalSize(long originalSize) {
        this.originalSize = originalSize;
    }

    public long getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(long selectedCount) {
        this.selectedCount = selectedCount;
    }

    public long getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(long totalCount) {
        this.totalCount = totalCount;
    }

    public long getSelectedBytes() {
        return selectedBytes;
    }

    public void setSelectedBytes(long selectedBytes) {
        this.selectedBytes = selectedBytes;
    }

    public long getSelectedSize() {
        return selectedSize;
    }

    public void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getSelectedAt() {
        return selectedAt;
    }

    public void setSelectedAt(long selectedAt) {
        this.selectedAt = selectedAt;
    }

    public long getLastSelectedAt() {
        return lastSelectedAt;
    }

    public void setLastSelectedAt(long lastSelectedAt) {
        this.lastSelectedAt = lastSelectedAt;
    }

    public long getSelectedTime() {
        return selectedTime;
    }

    public void setSelectedTime(long selectedTime) {
        this.selectedTime = selectedTime;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public long getAccessed() {
        return accessed;
    }

    public void setAccessed(long accessed) {
        this.accessed = accessed;
    }

    public long getSizeValue() {
        return sizeValue;
    }

    public void setSizeValue(long sizeValue) {
        this.sizeValue = sizeValue;
    }

    public long getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(long durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getVariant() {
        return variant;
    }

    public void setVariant(int variant) {
        this.variant = variant;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getFullMode() {
        return fullMode;
    }

    public void setFullMode(int fullMode) {
        this.fullMode = fullMode;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getCleanType() {
        return cleanType;
    }

    public void setCleanType(int cleanType) {
        this.cleanType = cleanType;
    }

    public int getCleanMode() {
        return cleanMode;
    }

    public void setCleanMode(int cleanMode) {
        this.cleanMode = cleanMode;
    }

    public int getScanKind() {
        return scanKind;
    }

    public void setScanKind(int scanKind) {
        this.scanKind = scanKind;
    }

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getPathType() {
        return pathType;
    }

    public void setPathType(int pathType) {
        this.pathType = pathType;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPathId() {
        return pathId;
    }

    public void setPathId(int pathId) {
        this.pathId = pathId;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getMediaId() {
        return mediaId;
    }

    public void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAltPath() {
        return altPath;
    }

    public void setAltPath(String altPath) {
        this.altPath = altPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUriString() {
        return uriString;
    }

    public void setUriString(String uriString) {
        this.uriString = uriString;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    /** Kind of file (image, video, audio, document...) the scanner found. */
    public app.clean.scan.FileType fileType = app.clean.scan.FileType.UN_KNOW;

    /**
     * Returns UN_KNOW until the factory or setFileType stores the scanner's type; setFileType
     * stores null without complaint.
     */
    public app.clean.scan.FileType getFileType() {
        return fileType;
    }

    public void setFileType(app.clean.scan.FileType fileType) {
        this.fileType = fileType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFromTitle() {
        return fromTitle;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPreviewUri() {
        return previewUri;
    }

    public void setPreviewUri(String previewUri) {
        this.previewUri = previewUri;
    }

    public String getPath2() {
        return path2;
    }

    public void setPath2(String path2) {
        this.path2 = path2;
    }

    /**
     * isSelected and getSelected return the same field, so callers may use either name.
     */
    public boolean isSelected() {
        return selected;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isRecursive() {
        return recursive;
    }

    public void setRecursive(boolean recursive) {
        this.recursive = recursive;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Same field as isEnabled, offered under both accessor names.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isUseFiles() {
        return useFiles;
    }

    public void setUseFiles(boolean useFiles) {
        this.useFiles = useFiles;
    }

    public boolean isChose() {
        return chose;
    }

    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public boolean isCleanable() {
        return cleanable;
    }

    public void setCleanable(boolean cleanable) {
        this.cleanable = cleanable;
    }

    public boolean isDefaultChecked() {
        return defaultChecked;
    }

    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }

    public boolean isFullyCleaned() {
        return fullyCleaned;
    }

    public void setFullyCleaned(boolean fullyCleaned) {
        this.fullyCleaned = fullyCleaned;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public boolean isDeleteDirs() {
        return deleteDirs;
    }

    public void setDeleteDirs(boolean deleteDirs) {
        this.deleteDirs = deleteDirs;
    }

    /**
     * Returns the live list, not a copy: changes made through it are seen by get, isUsable and
     * isReady.
     */
    public ArrayList<CleanItem> getChildren() {
        return children;
    }

    /**
     * Setting null here makes get throw and leaves isUsable and isReady to decide from size, path
     * and uri alone.
     */
    public void setChildren(ArrayList<CleanItem> children) {
        this.children = children;
    }

    public ArrayList<CleanItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<CleanItem> items) {
        this.items = items;
    }

    public ArrayList<CleanItem> getSubItems() {
        return subItems;
    }

    public void setSubItems(ArrayList<CleanItem> subItems) {
        this.subItems = subItems;
    }

    public List getFiles() {
        return files;
    }

    public void setFiles(List files) {
        this.files = files;
    }

    public List getFileRecords() {
        return fileRecords;
    }

    public void setFileRecords(List fileRecords) {
        this.fileRecords = fileRecords;
    }

    public List getPaths() {
        return paths;
    }

    public void setPaths(List paths) {
        this.paths = paths;
    }

    public Object getExtra() {
        return extra;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
        this.owner = owner;
    }

    public Object getGroup() {
        return group;
    }

    public void setGroup(Object group) {
        this.group = group;
    }

    public Object getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Object thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Object getCover() {
        return cover;
    }

    public void setCover(Object cover) {
        this.cover = cover;
    }

    public Object getOnSelect() {
        return onSelect;
    }

    public void setOnSelect(Object onSelect) {
        this.onSelect = onSelect;
    }

    public Object getOnRemove() {
        return onRemove;
    }

    public void setOnRemove(Object onRemove) {
        this.onRemove = onRemove;
    }

    public Object getOnChange() {
        return onChange;
    }

    public void setOnChange(Object onChange) {
        this.onChange = onChange;
    }

    public Object getFallbackUri() {
        return fallbackUri;
    }

    public void setFallbackUri(Object fallbackUri) {
        this.fallbackUri = fallbackUri;
    }

    public Object getDialogResultList() {
        return dialogResultList;
    }

    public void setDialogResultList(Object dialogResultList) {
        this.dialogResultList = dialogResultList;
    }

    /** The group the entry is listed under, when that group is a CacheItem (kept in group). */
    public void setParent(CacheItem parent) {
        // Stores the argument in group, not parent, so getParent keeps returning what
        // setParent(CleanItem) or the factory set; read this one back with getGroup.
        this.group = parent;
    }

    public CleanItem getParent() {
        return parent;
    }

    /**
     * Which setParent overload runs is chosen from the argument's static type at compile time.
     */
    public void setParent(CleanItem parent) {
        this.parent = parent;
    }

    /** The entry's i-th child. */
    public CleanItem get(int index) {
        // Reads children directly: a null list throws NullPointerException, and an index outside 0
        // to size minus one throws IndexOutOfBoundsException.
        return children.get(index);
    }

    /** The time now, for the selection time stamp. */
    public long getCurrentTime() {
        // Wall-clock milliseconds, so the value can jump if the device clock is changed.
        return System.currentTimeMillis();
    }

    /** Marks the entry as handed to the delete step: it is no longer selected. */
    public void consume() {
        // selected and checked are cleared together so neither flag keeps the entry in a
        // selection; removed stays true, as nothing in this class resets it.
        selected = false;
        checked = false;
        removed = true;
    }

    /** Set when the delete engine has taken the item for deletion (the lists then drop it). */
    public boolean removed;

    /** Before a delete: folders are deleted with their content. */
    public void prepareDelete() {
        // Only recursive changes; deleteDirs, which shouldDeleteDirs reports, is untouched, so a
        // file entry from the factory still reports false.
        recursive = true;
    }

    /**
     * Reports deleteDirs, which the factory sets true for folders and false for files.
     */
    public boolean shouldDeleteDirs() {
        return deleteDirs;
    }

    /** Clears the selection counters of the entry. */
    public void reset() {
        // Only these four counters return to 0; selected, checked, removed, lastSelectedAt and
        // selectedTime keep their values.
        selectedCount = 0L;
        selectedSize = 0L;
        selectedBytes = 0L;
        selectedAt = 0L;
    }

    /**
     * Stores the given value, so passing null empties the field and any other object replaces it.
     */
    public void clearThumbnail(Object value) {
        thumbnail = value;
    }

    public void clearCover(Object value) {
        cover = value;
    }

    /**
     * Sets thumbnail and cover to the same value in one call; for example clearCache(null) leaves
     * both null.
     */
    public void clearCache(Object value) {
        thumbnail = value;
        cover = value;
    }

    public void finish() {
        // Same effect as consume.
        consume();
    }

    /** Builds list entries from the scanners' found items. */
    public static final ItemFactory FACTORY = new ItemFactory();

    /**
     * Holds no state, so the single FACTORY instance can be shared between callers.
     */
    public static final class ItemFactory {
        /**
         * One entry for a found file or folder: its path (also the path the delete step uses for a
         * file), size, name, times and content uri. Null when the item has neither path nor uri.
         */
        public CleanItem create(app.storage2.SearchItem item, CleanItem parent) {
            // A null found item yields null rather than an empty entry.
            if (item == null) return null;
            // Trace: empty path and empty sourceUri give null; a file path with empty sourceUri
            // gives an entry with that path and uri null; null path with a content uri gives an
            // entry whose path and key are null and whose uri is kept.
            boolean noPath = item.path == null || item.path.isEmpty();
            boolean noUri = item.sourceUri == null || item.sourceUri.isEmpty();
            if (noPath && noUri) return null;
            CleanItem entry = new CleanItem();
            entry.path = item.path;
            entry.altPath = item.path;
            entry.key = item.path;
            // A folder (directory true) gets useFiles false and deleteDirs true, so
            // shouldDeleteDirs reports true; a file gets the reverse.
            entry.useFiles = !item.directory;
            entry.deleteDirs = item.directory;
            entry.uri = noUri ? null : item.sourceUri;
            // size and totalSize both take the scanned size, and count and totalCount both start
            // at 1, since a found item stands for one file or folder.
            entry.size = item.size;
            entry.totalSize = item.size;
            entry.count = 1;
            entry.totalCount = 1;
            entry.name = item.name;
            // title falls back to name when the found item has none; for example, title null and
            // name cache.tmp give title cache.tmp.
            entry.title = item.title != null ? item.title : item.name;
            entry.displayName = item.displayName;
            entry.mimeType = item.mimeType;
            entry.fileType = item.fileType;
            entry.modifiedTime = item.modifiedTime;
            entry.created = item.createdTime;
            entry.type = item.scanType;
            entry.level = item.level;
            // checked and selected both follow the found item's selected flag, the same pair
            // consume clears.
            entry.checked = item.selected;
            entry.selected = item.selected;
            // The entry is linked to its parent but not added to the parent's children; adding it
            // there is left to the caller.
            entry.parent = parent;
            // abbrev keeps the short rule name from the found item, which may be null when no
            // cache rule matched it.
            entry.abbrev = item.abbrev;
            return entry;
        }
    }

    /** Short name of the cache rule that found the entry (the junk controllers group by it). */
    public String abbrev;

    public String getAbbrev() {
        return abbrev;
    }

    /**
     * Returns count, which the factory sets to 1; it is not summed over children here.
     */
    public int getFileCount() {
        return count;
    }

    /** Something to clean: bytes of its own or entries below it. */
    public boolean isUsable() {
        // Example: size 0 with children null or empty gives false; size 0 with one child gives
        // true whatever that child's size.
        return size > 0 || (children != null && !children.isEmpty());
    }

    /** Its target is known: a path, a content uri, or entries below it. */
    public boolean isReady() {
        // Example: empty path, null uri and null children give false; empty path with a uri set
        // gives true. An empty string counts as no target.
        return (path != null && !path.isEmpty()) || (uri != null && !uri.isEmpty())
                || (children != null && !children.isEmpty());
    }
}

