/*
 * Stores and fetches short values encrypted with CipherUtil under a store name and a key, in two
 * places: a PrefsStore store reached through a Context, and a JSON object text returned by
 * SystemConfigStore.read. Each reader returns the decrypted value, or null when an argument is
 * blank, nothing is stored, or any step throws. Each writer swallows every Throwable. The two
 * SystemConfigStore methods lock on the class, so a read cannot interleave with the write path.
 * That path merges the new encrypted entry into the parsed JSON, then clears the system property
 * and the external-storage file named after the store.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import secure.sdk.device.module.crypto.CipherUtil;
import secure.sdk.device.module.storage.ExternalStorage;
import secure.sdk.device.module.storage.PrefsStore;
import secure.sdk.device.module.storage.SystemConfigStore;
import kotlin.text.StringsKt;

public class a {
    /**
     * Reads key str2 from PrefsStore store str with an empty-string default, so a missing entry
     * counts as blank and gives null rather than a decryption attempt.
     */
    public static String a(Context context, String str, String str2) {
        if (context != null && !StringsKt.isBlank(str) && !StringsKt.isBlank(str2)) {
            try {
                // A decryption failure lands in the catch below, and the method then falls through
                // to the final return null.
                String stored = PrefsStore.getString(context, str, str2, "");
                return StringsKt.isBlank(stored) ? null : CipherUtil.decrypt(CipherUtil.getKey(), stored);
            } catch (Throwable unused) {
            }
        }
        return null;
    }

    /**
     * Looks up key str2 inside the JSON object text that SystemConfigStore.read returns for str.
     */
    public static String a(String str, String str2) {
        synchronized (a.class) {
            if (!StringsKt.isBlank(str) && !StringsKt.isBlank(str2)) {
                try {
                    String stored = SystemConfigStore.read(str);
                    if (StringsKt.isBlank(stored)) {
                        return null;
                    }
                    // JSONObject.getString throws when str2 is absent, and the catch turns that
                    // into null, the same result as an empty value.
                    String string = new JSONObject(stored).getString(str2);
                    if (StringsKt.isBlank(string)) {
                        return null;
                    }
                    return CipherUtil.decrypt(CipherUtil.getKey(), string);
                } catch (Throwable unused) {
                    return null;
                }
            }
            return null;
        }
    }

    /**
     * Writes the encrypted str3 under key str2 in PrefsStore store str through putAll with a
     * one-entry map; a null Context or a blank store name or key writes nothing.
     */
    public static void a(Context context, String str, String str2, String str3) {
        if (!StringsKt.isBlank(str) && !StringsKt.isBlank(str2)) {
            if (context == null) {
                return;
            }
            try {
                String encrypted = CipherUtil.encrypt(CipherUtil.getKey(), str3);
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put(str2, encrypted);
                PrefsStore.putAll(context, str, hashMap);
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Shares the class lock with the two-argument reader, so a read sees either the state before
     * this method or the state after it.
     */
    public static void a(String str, String str2, String str3) {
        synchronized (a.class) {
            if (!StringsKt.isBlank(str) && !StringsKt.isBlank(str2)) {
                try {
                    String stored = SystemConfigStore.read(str);
                    JSONObject jSONObject = new JSONObject();
                    // Unparseable stored text is replaced by an empty object rather than aborting,
                    // so the new entry still gets encrypted and added.
                    if (!StringsKt.isBlank(stored)) {
                        try {
                            jSONObject = new JSONObject(stored);
                        } catch (Exception unused) {
                            jSONObject = new JSONObject();
                        }
                    }
                    jSONObject.put(str2, CipherUtil.encrypt(CipherUtil.getKey(), str3));
                    jSONObject.toString();
                    try {
                        // Any failure clearing the property is ignored, so the file cleanup below
                        // still runs.
                        System.clearProperty(str);
                    } catch (Throwable unused2) {
                    }
                    if (ExternalStorage.isAccessible()) {
                        // The file is resolved under the external storage root, e.g. store "abc"
                        // maps to .SystemConfig/abc, and is removed only if it exists as a regular
                        // file.
                        String str4 = ".SystemConfig" + File.separator + str;
                        try {
                            if (ExternalStorage.isAccessible()) {
                                File file = new File(Environment.getExternalStorageDirectory(), str4);
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception unused3) {
                        }
                    }
                } catch (Throwable unused4) {
                }
            }
        }
    }
}
