/*
 * Appends log lines to one file in static state, using the directory, name and leading tag set by
 * init. All write paths go through writeLines, and each call produces one line: the tag, then each
 * entry after a comma and space. When a write would push the file past 50 KB, the file is reopened
 * without append and restarts with the new line. Every method is synchronized on the class, so
 * init and writes do not interleave.
 */
package app.log;

import app.oaid.core.file.StringChecks;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志纪录器
 **/
public final class LogWriter {

    public static String fileName = "";

    // 文件夹
    public static String dir = "";

    // 事件名字
    public static String tag = "";

    // 最大纪录50k的日志
    private static final int maxLength = 1024 * 50;

    /**
     * 日志机初始化设置
     *
     * @param dir       文件路径
     * @param file      文件名字
     * @param eventName 事件名字
     */
    public static synchronized void init(String dir, String file, String eventName) {
        LogWriter.dir = dir;
        LogWriter.fileName = file;
        LogWriter.tag = eventName;
    }

    /**
     * 数据写入
     * */
    public static synchronized void write(String log) {
        List<String> logs = new ArrayList();
        logs.add(log);
        writeLines(logs);
    }

    /**
     * 错误数据写入
     * */
    public static synchronized void writeError(Throwable throwable) {
        List<String> logs = new ArrayList();
        StringWriter stringWriter = null;
        if (throwable != null) {
            stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
        }
        // A null throwable still writes a line holding the tag followed by an empty entry.
        logs.add(stringWriter == null ? "" : stringWriter.toString());
        writeLines(logs);
    }

    /**
     * 写数据
     * */
    public static synchronized void writeLines(List<String> logs) {
        // Writes are silently dropped until init has set a non-blank file name and tag.
        if (StringChecks.isBlank(LogWriter.fileName) || StringChecks.isBlank(LogWriter.tag))
            return;
        StringBuffer buffer = new StringBuffer();
        buffer.append(LogWriter.tag);
        for (String log : logs)
            buffer.append(", " + log);
        buffer.append("\n");

        // Any failure, including creating the directory or file, is swallowed, so logging never
        // throws to the caller.
        try {
            boolean append = true;
            File parentDir = new File(LogWriter.dir);
            if (!parentDir.exists())
                parentDir.mkdirs();

            File dirFile = new File(LogWriter.dir, LogWriter.fileName);
            if (!dirFile.exists())
                dirFile.createNewFile();

            long dirLength = dirFile.length();
            // Example: a 51,190-byte file plus a 50-character line exceeds 51,200. The writer then
            // opens without append, and the file restarts holding just this line.
            if (dirLength + (long) buffer.length() > (long) LogWriter.maxLength)
                append = false;
            FileWriter w = new FileWriter(dirFile, append);
            w.write(buffer.toString());
            w.flush();
            w.close();
        } catch (Exception ex) {
        }
        return;
    }
}
