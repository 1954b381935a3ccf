/*
 * Parses a binary response buffer and syncs local caches with it. If the status is nonzero, parse
 * returns -1. Otherwise it stores the delay and count in prefs and compares the incoming files
 * with the pending cached files by name and id. Each file with no match is logged as a "BFU"
 * event, saved and scheduled for upload. It then walks every module and its messages, logs a "BAR"
 * summary, saves the modules and kept messages, and returns how many files were new.
 */
package app.data2;
import app.prefs2.PrefsStore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.cache.base.SyncManager;
import app.cache.base.Payload;
import app.net.loader.CachedResourceLoader;
import kotlin.jvm.internal.Intrinsics;
import stream.ShortInput;

@SuppressLint("LongLogTag")
public final class ModuleLoader extends CachedResourceLoader {

    public final Payload payload;
    /**
     * Read once in the constructor and passed to every FileRecord built in parse, so all files
     * from one loader share the same start time.
     */
    public final long startTime;

    public ModuleLoader(Context context, Payload payload) {
        super(context);
        this.payload = payload;
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public final void readBody(ShortInput input) {
        // Reads one short from the body and discards it.
        input.readShort();
    }

    @Override
    public final Object parse(ByteBuffer buffer) {
        ByteReader reader = ByteReader.wrap(buffer);
        reader.readHeader();
        short status  = reader.readStatus();
        short delay   = reader.readDelay();
        int   count   = reader.readCount();
        int   fileCnt = reader.readFileCount();
        int   modCnt  = reader.readModuleCount();
        long  now     = reader.readTime();
        if (status != 0) {
            // This return happens before anything is written to prefs, caches or stats, so a
            // failed status leaves stored state untouched.
            return -1;
        } else {
            Bundle payload1 = new Bundle();
            // The delay arrives in minutes and is stored in milliseconds.
            payload1.putLong("bfsit", delay * 60L * 1000L);
            payload1.putInt("bfdc", count);
            PrefsStore.record(this.getContext(), payload1);
            // A separate list lets matched entries be removed without changing the list CacheStore
            // returned, and a null result counts as having no pending files.
            ArrayList pendingFsList = new ArrayList();
            List pendingFiles = CacheStore.loadFiles();
            if (pendingFiles != null) {
                pendingFsList.addAll(pendingFiles);
            }

            List newFileList = new ArrayList();
            ArrayList addFsList = new ArrayList();

            // A pending match is removed once it is used. If two incoming files share a name and
            // id but only one pending entry does, the first is treated as known and the second as
            // new.
            for (int fileIndex = 0; fileIndex < fileCnt; ++fileIndex) {
                FileInfo fileInfo = reader.getFileInfo(fileIndex);
                FileRecord file = new FileRecord(fileInfo, this.startTime);
                Iterator iterator = pendingFsList.iterator();

                // Look for a pending file with the same name and id.
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    Object element = iterator.next();
                    FileRecord candidate = (FileRecord) element;
                    if (Intrinsics.areEqual(candidate.name, file.name) && Intrinsics.areEqual(candidate.id, file.id)) {
                        found = element;
                        break;
                    }
                }

                FileRecord matchingFile = (FileRecord) found;
                if (matchingFile != null) {
                    pendingFsList.remove(matchingFile);
                } else {
                    newFileList.add(file);
                    Bundle payload01 = new Bundle();
                    payload01.putString("action_s", "BFU");
                    payload01.putString("source_s", StatsReporter.sourceOf(payload));
                    payload01.putString("name_s", file.name);
                    payload01.putString("id_s", file.id);
                    payload01.putLong("publish_time_l", file.publishTime);
                    // For example, publishTime 1000 and now 1500 give a cost of 500. A publishTime
                    // of 0 gives a cost of 0 rather than the full value of now.
                    long receiveCost = file.publishTime == 0L ? 0L : now - file.publishTime;
                    payload01.putLong("receive_time_cost_l", receiveCost);
                    StatsReporter.logEvent(payload01, true);
                    // The same record goes into newFileList, which is saved, and into addFsList,
                    // which is scheduled and whose size is returned.
                    addFsList.add(file);
                }
            }

            CacheStore.saveNewFiles(newFileList);
            UploadScheduler.schedule(addFsList, true);
            Object source = this.getSource();
            // Any source that is not a SyncTask becomes null, so the enabled value below falls
            // back to Boolean.FALSE.
            if (!(source instanceof SyncTask)) {
                source = null;
            }
            SyncTask syncTask = (SyncTask) source;
            ArrayList moduleList = new ArrayList();
            ArrayList newMsgList = new ArrayList();
            long currentTime = System.currentTimeMillis();
            StringBuilder barPayload = new StringBuilder();
            int messageTotal = 0;

            for (int moduleIndex = 0; moduleIndex < modCnt; ++moduleIndex) {
                ModuleInfo moduleInfo = reader.getModule(moduleIndex);
                int messageCount = moduleInfo.messageCount();
                ModuleRecord module = new ModuleRecord(moduleInfo);
                String moduleName = module.getModuleName();
                String version = module.version;
                Object enabled;
                if (syncTask == null || (enabled = syncTask.enabled) == null) {
                    enabled = Boolean.FALSE;
                }
                // Messages are kept only when the module value differs from the sync task's value.
                boolean keepMessages = !Intrinsics.areEqual(version, enabled);
                moduleList.add(module);
                // The tag comes from a static call and is the same for every module. With tag T
                // and versions 1 and 2, the string becomes "T=1|T=2".
                if (barPayload.length() > 0) {
                    barPayload.append('|');
                }
                barPayload.append(ModuleRecord.getModuleTag());
                barPayload.append('=');
                barPayload.append(module.version);
                // The total counts every message whether or not it is kept, and reportMessage is
                // called for each one.
                messageTotal += messageCount;

                for (int messageIndex = 0; messageIndex < messageCount; ++messageIndex) {
                    MessageInfo messageInfo = moduleInfo.getMessage(messageIndex);
                    MessageRecord message = new MessageRecord(messageInfo, moduleName, currentTime);
                    if (keepMessages) {
                        newMsgList.add(message);
                    }

                    StatsReporter.reportMessage(payload, now, module, message);
                }
            }

            String barValue = barPayload.toString();
            Bundle payload02 = new Bundle();
            payload02.putString("action_s", "BAR");
            payload02.putString("source_s", StatsReporter.sourceOf(payload));
            if (barValue != null) {
                payload02.putString("name_s", barValue);
            }

            payload02.putInt("count_l", modCnt);
            payload02.putInt("number_l", messageTotal);
            StatsReporter.logEvent(payload02, true);
            CacheStore.saveMetaList(moduleList);
            CacheStore.clear();
            // newMsgList holds only the messages of modules whose version differed from the
            // enabled value. Those items are removed from RemoteConfigCache before the list is
            // saved to CacheStore.
            RemoteConfigCache.removeItems(newMsgList);
            CacheStore.saveMessages(newMsgList);

            SyncManager.onModulesLoaded(this.getContext(), currentTime);
            // Returns the number of files that had no pending match. This is 0 when all matched,
            // which is distinct from the -1 returned for a failed status.
            return addFsList.size();
        }
    }

}
