// Stand-in for Tinker's patch info record (not served): the version the app ran and the version
// of the patch applied over it, kept as a properties file in the patch directory.
package com.tencent.tinker.loader.shareutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class SharePatchInfo {
    public String oldVersion;
    public String newVersion;

    public SharePatchInfo(String oldVersion, String newVersion) {
        this.oldVersion = oldVersion;
        this.newVersion = newVersion;
    }

    public static SharePatchInfo read(File infoFile) {
        if (!infoFile.isFile()) {
            return null;
        }
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(infoFile)) {
            props.load(in);
        } catch (IOException e) {
            return null;
        }
        return new SharePatchInfo(props.getProperty("old", ""), props.getProperty("new", ""));
    }

    public boolean write(File infoFile) {
        Properties props = new Properties();
        props.setProperty("old", oldVersion == null ? "" : oldVersion);
        props.setProperty("new", newVersion == null ? "" : newVersion);
        infoFile.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(infoFile)) {
            props.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
