// Stand-in for the un7zip library (com.dec.un7z, native 7-Zip; not served by any registry): the
// archive is unpacked with Apache commons-compress SevenZFile instead of the native code.
package com.dec.un7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Z7Extractor {
    /** Told of each file written while extracting. */
    public interface ExtractCallback {
        void onProgress(String name, long size);
    }

    private Z7Extractor() {
    }

    /**
     * Unpacks every entry of the 7z archive at filePath under outPath; throws on a damaged archive or
     * an entry that would land outside outPath.
     */
    public static void extract(String filePath, String outPath, ExtractCallback callback) throws IOException {
        File outDir = new File(outPath).getCanonicalFile();
        try (SevenZFile archive = new SevenZFile(new File(filePath))) {
            SevenZArchiveEntry entry;
            byte[] buf = new byte[16 * 1024];
            while ((entry = archive.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName()).getCanonicalFile();
                if (!target.getPath().startsWith(outDir.getPath() + File.separator)) {
                    throw new IOException("entry outside " + outPath + ": " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = archive.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                }
                if (callback != null) callback.onProgress(entry.getName(), entry.getSize());
            }
        }
    }
}
