package app.storage2;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import app.clean.scan.FileType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mutable record for one scanned entry. It receives a process-wide id when constructed.
 */
public final class SearchItem {
    public static final IdGenerator idGenerator = new IdGenerator();
    /**
     * One counter feeds both SearchItem.id and FileRecord.recordId, so ids never repeat across the
     * two types within a process. The first id is 1.
     */
    public static AtomicLong idCounter = new AtomicLong(0);
    public long id = idGenerator.nextId();
    public String name = "";
    public String location = "";
    public String parentPath;
    public String label = "";
    public long size;
    public long createdTime;
    public long modifiedTime;
    public FileType fileType = FileType.UN_KNOW;
    public String title;
    public String displayName = "";
    public String extension;
    public String tag = "";
    public boolean hidden;
    public boolean enabled = true;
    public boolean checkable = true;
    public boolean selected;
    public String summary = "";
    public String sourceUri = "";
    public int depth;
    public String mimeType;
    public String subtitle = "";
    public ArrayList<SearchItem> children;
    public boolean directory;
    public int position = -1;
    public String content = "";
    public Set<String> extensions;
    public String path;
    public boolean expanded;
    public long expireTime = -1;
    public int level;
    public int scanType;
    public boolean visible;
    public Set<FileRecord> storageItems;
    /** Kept out of cleaning (the image scan's groups and files start unlocked). */
    public boolean locked;
    /** Short name of the cache rule that found this entry; AbbrevMerger folds entries by it. */
    public String abbrev;
    public int type;
    public Set<String> tags;
    /** Cache-rule scan (CacheScanTask): the storage volume id, rule group and whether names are kept. */
    public String storageId;
    public int group;
    public boolean keepNames = true;
    /** The rule's path matched; rootDir is the directory it names and files the files collected under it. */
    public boolean found;
    public String rootDir;
    public Set<String> files;
    /** Cache scan (app.scan.IoUtils3): the item's rule is of a trusted level (2 or lower). */
    public boolean whitelisted;
    public boolean inWhitelist;
    /** Media scan (app.loader): play length of audio/video, the APK's package and source dir, a video's thumbnail. */
    public long duration;
    public String packageName;
    public String sourceDir;
    public String thumbnailPath;
    /** Rule scans (app.scan2): the rule path entries are merged by, and the entry's display priority. */
    public String key;
    public int priority;
    /** The storage root the entry lies under, with its trailing separator (media scan). */
    public String rootPath = "";

    /** Scan-result node fields read by app.scan.item.SelectableItem and the media tree builder (app.cleanup.scan). */
    public boolean active;
    public boolean checked;
    public boolean fullySelected;
    public boolean installed;
    public boolean broken;
    public boolean hasSize = true;
    public String description;
    public String remark;
    public String iconRes;
    public String appKey;
    public String source;
    public String extra;
    public Set<String> keys;
    public Set<String> paths;
    public long dataSize;
    public long extraSize;
    public long sizeBytes;
    public long time;
    public long lastUsed = -1L;
    public int groupId;
    public int kind;
    public int category;
    public int flags;

    public final String getFileName() {
        return name;
    }

    public final boolean isInstalled() {
        return installed;
    }

    public final boolean isBroken() {
        return broken;
    }

    public final String getExtra() {
        return extra;
    }

    public final long getExtraSize() {
        return extraSize;
    }

    public final long getId() {
        return this.id;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public static final class IdGenerator {
        public IdGenerator() {
        }

        public final long nextId() {
            // incrementAndGet is atomic, so objects constructed at the same time on different
            // threads still get distinct ids. The counter starts again at 1 in each new process.
            return idCounter.incrementAndGet();
        }
    }

    public static final class FileRecord {
        public long recordId;
        public String fileUri;
        public String filePath;
        public long size;
        public long timestamp;
        public String title;
        public String parent;
        /** Media store row id, file name, size on disk and modification time (media tree builder). */
        public int mediaId;
        public String name;
        public long fileSize;
        public long modified;

        public FileRecord(String str, String str2, long j, long j2, String str3, String str4) {
            // All four strings are required and a null fails here. The two longs accept any value.
            Intrinsics.checkNotNullParameter(str, "fileUri");
            Intrinsics.checkNotNullParameter(str2, "filePath");
            Intrinsics.checkNotNullParameter(str3, "title");
            Intrinsics.checkNotNullParameter(str4, "parent");
            this.fileUri = str;
            this.filePath = str2;
            this.size = j;
            this.timestamp = j2;
            this.title = str3;
            this.parent = str4;
            // Takes its id from the same sequence as SearchItem ids.
            this.recordId = idGenerator.nextId();
        }
    }
}
