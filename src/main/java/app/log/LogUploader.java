/*
 * Sends the contents of one log file from a directory through a LogCollector, then deletes the
 * older files. Files are sorted by name and the newest one is sent. If the newest is named after
 * today's date, the second newest is sent instead and today's file is kept. upload runs the same
 * work on a new thread through UploadTask. doUpload is synchronized, so concurrent runs on one
 * instance do not interleave deletions.
 */
package app.log;

import app.oaid.core.sdk.collect.LogCollector;
import app.oaid.core.file.TextFiles;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogUploader
{
    public File dir = null;

    public LogCollector collector = null;

    public LogUploader(String dir, LogCollector collector)
    {
        this.dir = new File(dir);
        this.collector = collector;
    }


    /**
     * Wraps the text as a JSON object with type "id" and the text under "error". It returns the
     * empty string if building the object throws.
     */
    public static String errorJson(String error)
    {
        JSONObject object = new JSONObject();
        try
        {
            object.put("type", "id");
            object.put("error", error);
        }
        catch (Exception e)
        {
            return "";
        }
        return object.toString();
    }


    public final synchronized void doUpload() throws JSONException
    {
        if (this.dir == null)
            return;
        if (!this.dir.exists() || !this.dir.isDirectory() || this.dir.list().length == 0)
            return;
        List<String> files = new ArrayList();
        for (final String string : this.dir.list())
            files.add(string);
        // Name order matches date order only for yyyyMMdd.log names; the last entry is treated as
        // the newest.
        Collections.sort(files);
        String lastFile = files.get(files.size() - 1);
        // uploaded counts how many files to delete from the start of the sorted list. Example:
        // files a, b and today's file give uploaded 2, and b is sent. If sending fails, uploaded
        // drops to 1, so only a is deleted and b stays for the next run.
        int uploaded = files.size();
        Date date = Calendar.getInstance().getTime();
        // today's log file is skipped
        if (lastFile.equals((new SimpleDateFormat("yyyyMMdd")).format(date) + ".log"))
        {
            if (files.size() < 2)
                return;
            lastFile = files.get(files.size() - 2);
            --uploaded;
        }

        String content = TextFiles.readFile(this.dir.getAbsolutePath(), lastFile);
        String json = LogUploader.errorJson(content);
        // keep the sent file when sending failed
        if(!this.collector.logCollect(json))
            uploaded--;

        for(int i=0;i<uploaded;i++) {
            String file = files.get(i);
            new File(this.dir, file).delete();
        }
        return;
    }

    public final void upload()
    {
        (new Thread(new UploadTask(this))).start();
    }

    public static void uploadNow(LogUploader uploader) throws JSONException
    {
        uploader.doUpload();
    }
}
