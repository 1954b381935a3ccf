package app.ui.util;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.StringDecoder;

import lib.core.device.AppContextProvider;

public final class FileUtils {
    public static final FileUtils INSTANCE;

    static {
        StringDecoder.decode("");
        INSTANCE = new FileUtils();
    }

    public final void copy(File src, File dst) throws IOException {
        copy(src, null, dst);
    }

    public final void copy(File src, Uri uri, File dst) throws IOException {
        InputStream in = null;
        FileOutputStream out = null;
        try {
            InputStream stream = null;
            if (uri != null) {
                stream = AppContextProvider.getContext().getContentResolver().openInputStream(uri);
            } else {
                stream = new FileInputStream(src);
            }
            in = stream;
            out = new FileOutputStream(dst);
            byte[] buf = new byte[1024];
            while (true) {
                Intrinsics.checkNotNull(in);
                int len = in.read(buf);
                if (len <= 0) {
                    break;
                }
                out.write(buf, 0, len);
            }
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (Exception ignore) {
            }
        }
    }

    public final String getParentName(String path) {
        if (path != null && !TextUtils.isEmpty(path)) {
            String parent = new File(path).getParent();
            List list = (parent == null) ? null :
                    StringsKt.split(parent, new String[]{StringDecoder.decode("")}, false, 0);
            String parentName = (list == null) ? null : (String) list.get(list.size() - 1);
            if (parentName == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            sb.append('/');
            sb.append(parentName);
            sb.append('/');
            return sb.toString();
        }
        return "";
    }
}
