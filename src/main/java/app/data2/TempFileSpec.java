/*
 * Pairs a FileRecord and its Properties with a temporary file next to the record's file, named
 * fileName plus a dot and the current time in milliseconds.
 */
package app.data2;

import java.io.File;
import java.util.Properties;

public final class TempFileSpec {
    public final FileRecord record;
    public final Properties properties;
    public final File file;

    public TempFileSpec(FileRecord record,
                        Properties properties) {
        this.record = record;
        this.properties = properties;
        final File parent;
        parent = this.record.getFile().getParentFile();
        this.file = new File(parent, this.record.fileName + "." + System.currentTimeMillis());
    }
}
