package app.cache4;

import app.storage2.ScanQueues;
import app.storage2.SearchItem;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Process-wide holder of shared queues and counters. All fields are static, so every reference to
 * INSTANCE sees the same collections.
 */
public final class CacheRegistry {

   public final static CacheRegistry INSTANCE = new CacheRegistry();

   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue1 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue2 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue3 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue4 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue5 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue6 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue7 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue8 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue9 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue10 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue11 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue12 = new ConcurrentLinkedQueue<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue13 = new ConcurrentLinkedQueue<>();
   /**
    * Holds further queues keyed by a long. clearAll drops the whole mapping, not only the queued
    * items.
    */
   public final static ConcurrentHashMap<Long, ConcurrentLinkedQueue<SearchItem>> queuesByKey = new ConcurrentHashMap<>();
   public final static ConcurrentLinkedQueue<SearchItem> callbackQueue14 = new ConcurrentLinkedQueue<>();


   /**
    * Counters keyed by name. The concurrent maps allow updates from several threads without
    * outside locking.
    */
   public final static ConcurrentHashMap<String, Integer> countsByName1 = new ConcurrentHashMap<>();
   public final static ConcurrentHashMap<String, Integer> countsByName2 = new ConcurrentHashMap<>();
   public final static ConcurrentHashMap<String, Integer> countsByName3 = new ConcurrentHashMap<>();
   public final static ConcurrentHashMap<String, Integer> countsByName4 = new ConcurrentHashMap<>();
   public final static ConcurrentHashMap<String, Integer> countsByName5 = new ConcurrentHashMap<>();
   public final static ConcurrentHashMap<String, Integer> countsByName6 = new ConcurrentHashMap<>();

   /**
    * clearAll leaves this value as it is.
    */
   public static String lastScanRoot;
   /** The UC browser's label, looked up once for the files of its download folder. */
   public static String ucPackageName;

   /*
    * The names the media and file scanners (app.base.AbstractMediaScanner, app.loader.*) give the
    * queues and path maps above, for what the full file-index scan finds (same layout as
    * app.storage2.ScanQueues).
    */
   public final static ConcurrentLinkedQueue<SearchItem> audioQueue = callbackQueue3;
   public final static ConcurrentLinkedQueue<SearchItem> videoQueue = callbackQueue4;
   /** Files of no known type (UnknownLoader). */
   public final static ConcurrentLinkedQueue<SearchItem> pendingQueue = callbackQueue5;
   public final static ConcurrentLinkedQueue<SearchItem> documentQueue = callbackQueue8;
   public final static ConcurrentLinkedQueue<SearchItem> emptyQueue = callbackQueue9;
   public final static ConcurrentLinkedQueue<SearchItem> tempQueue = callbackQueue10;
   /** Log files. */
   public final static ConcurrentLinkedQueue<SearchItem> items = callbackQueue11;
   /** Unknown-type files the IoUtils3 scanner marks for cleaning. */
   public final static ConcurrentLinkedQueue<SearchItem> pending = callbackQueue12;
   public final static ConcurrentLinkedQueue<SearchItem> bigImageQueue = callbackQueue13;
   public final static ConcurrentLinkedQueue<SearchItem> hugeImageQueue = callbackQueue14;
   public final static ConcurrentHashMap<String, Integer> counts = countsByName1;
   public final static ConcurrentHashMap<String, Integer> registered = countsByName2;
   public final static ConcurrentHashMap<String, Integer> keys = registered;
   public final static ConcurrentHashMap<String, Integer> seenPaths = countsByName3;
   public final static ConcurrentHashMap<String, Integer> largePaths = countsByName4;
   public final static ConcurrentHashMap<String, Integer> pathCounts = countsByName5;
   public final static ConcurrentHashMap<String, Integer> knownPaths = countsByName6;

   /** Empties every queue and map before a full scan. */
   public final void prepare() {
      clearAll();
   }


   /**
    * At the end of the full walk (FileIndexScanTask), hands what it queued on to the queues the fast
    * and deep scans merge by scan-result type (ScanQueues), as app.scan6.MediaScanner does with the
    * media scan's: recent 122, large 105, audio 112, video 111, other files 113, APK files 101 and
    * APK junk 124, documents 119, empty 110, temp 103, logs 125, cache files 126, small images 115,
    * images 118, and the same-size groups of the duplicate search (127).
    */
   public final void handOn() {
      ConcurrentLinkedQueue[][] moves = {{callbackQueue1, ScanQueues.queue122}, {callbackQueue2, ScanQueues.queue105},
              {audioQueue, ScanQueues.queue112}, {videoQueue, ScanQueues.queue111}, {pendingQueue, ScanQueues.queue113},
              {callbackQueue6, ScanQueues.queue101}, {callbackQueue7, ScanQueues.queue124}, {documentQueue, ScanQueues.queue119},
              {emptyQueue, ScanQueues.changed}, {tempQueue, ScanQueues.waiting}, {items, ScanQueues.queue125},
              {pending, ScanQueues.queue126}, {bigImageQueue, ScanQueues.queue115}, {hugeImageQueue, ScanQueues.queue118}};
      for (ConcurrentLinkedQueue[] move : moves) {
         // A path the media scan queued already is not queued twice.
         java.util.HashSet<String> paths = new java.util.HashSet<>();
         for (Object item : move[1]) paths.add(((SearchItem) item).path);
         for (Object item : move[0]) if (paths.add(((SearchItem) item).path)) move[1].add(item);
         move[0].clear();
      }
      for (java.util.Map.Entry<Long, ConcurrentLinkedQueue<SearchItem>> group : queuesByKey.entrySet()) {
         // A path the media scan grouped already is not grouped twice.
         java.util.HashSet<String> paths = new java.util.HashSet<>();
         for (Object item : ScanQueues.storageMap.computeIfAbsent(group.getKey(), k -> new java.util.ArrayList<>())) paths.add(((SearchItem) item).path);
         java.util.ArrayList<SearchItem> fresh = new java.util.ArrayList<>();
         for (SearchItem item : group.getValue()) if (paths.add(item.path)) fresh.add(item);
         ScanQueues.storageMap.computeIfAbsent(group.getKey(), k -> new java.util.ArrayList<>()).addAll(fresh);
      }
      queuesByKey.clear();
   }

   /**
    * Empties every queue, the keyed map and all six counter maps. Each clear runs on its own, so
    * another thread may see some collections emptied and others not yet.
    */
   public final void clearAll() {
      callbackQueue1.clear();
      callbackQueue2.clear();
      callbackQueue3.clear();
      callbackQueue4.clear();
      callbackQueue5.clear();
      callbackQueue6.clear();
      callbackQueue7.clear();
      callbackQueue8.clear();
      callbackQueue9.clear();
      callbackQueue10.clear();
      callbackQueue11.clear();
      callbackQueue12.clear();
      callbackQueue13.clear();
      queuesByKey.clear();
      callbackQueue14.clear();
      countsByName1.clear();
      countsByName2.clear();
      countsByName3.clear();
      countsByName4.clear();
      countsByName5.clear();
      countsByName6.clear();
   }
}
