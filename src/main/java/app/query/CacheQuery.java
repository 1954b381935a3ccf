/*
 * Sends a list of directory paths, a package name and common parameters as one JSON request to the
 * backend's /dir/query endpoint, and turns the reply into a map from each requested directory to a
 * CleanRecord. The request body is built first and posted through the shared secure client. The
 * reply is parsed only when its error_code is 0. Reply items are paired with request paths by
 * index, so the i-th item in "o" describes the i-th path in data. Items carrying "w" become bare
 * records with rescode 7, and other items are copied field by field, including a per-language path
 * map from "j".
 */
package app.query;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.scan2.SelectableAdapter;
import app.db.CleanRecord;
import app.net2.UrlUtils;
import app.storage.PathUtils;
import app.db.PathEntry;
import app.net.Backend;
import app.net2.SecureApiClient;
import app.scan.cache.ScanSdk;

public final class CacheQuery {

    /**
     * 查询云端数据
     *
     * @param data         目录列表
     * @param pkg          包名
     * @param commonParams 公共参数
     * @return 目录到记录的映射，响应为空时返回 null
     * @throws Exception 请求或解析失败
     */
    public final Map<String, CleanRecord> query(List<String> data, String pkg,
                                                Map<String, String> commonParams)
            throws Exception {
        Intrinsics.checkNotNull(data, "data");
        Intrinsics.checkNotNull(commonParams, "commonParams");
        Intrinsics.checkNotNull(commonParams, "commonParams");
        final String queryDataJson;

        if (data == null) {
            queryDataJson = "{}";
        } else {
            JSONArray o = new JSONArray(data);
            JSONObject param = new JSONObject();
            param.put("p", pkg);
            param.put("o", o);
            // "y" is 2 when UrlUtils.isHostUnavailable() is true, otherwise 1.
            param.put("y", UrlUtils.isHostUnavailable() ? 2 : 1);
            // Common parameters are written after "p", "o" and "y", so a key named p, o or y in
            // commonParams overwrites that field; null values are sent as empty strings.
            for (Map.Entry<String, String> entry : commonParams.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                if (v == null) {
                    v = "";
                }
                param.put(k, v);
            }
            queryDataJson = param.toString();
            Intrinsics.checkNotNullExpressionValue(queryDataJson, "param.toString()");
        }

        SystemClock.elapsedRealtime();

        // The endpoint is built from the backend base URL for the SDK's context, so ScanSdk must
        // hold a context before query is called.
        final String sessionKey = Backend.baseUrl(ScanSdk.INSTANCE.getContext()) + "/dir/query";
        String response = SecureApiClient.Companion.getInstance().send(sessionKey, queryDataJson);

        // A null or empty response yields null, while a reply with a nonzero error_code yields an
        // empty map, so callers can tell no answer from a rejected query.
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject json = new JSONObject(response);

        final Map<String, CleanRecord> entries = new HashMap<>();
        // getInt throws when error_code is absent, and that exception propagates out of query.
        int error_code = json.getInt("error_code");
        if (error_code == 0) {
            json.getString("p");
            JSONArray o = json.getJSONArray("o");

            // The loop runs once per reply item: i2 is the next index and the loop stops when it
            // reaches length, so length 3 visits 0, 1 and 2.
            int length = o.length();
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    JSONObject itemJson = o.getJSONObject(i);
                    // The map key is the requested path at the same index, not the "b" path from
                    // the reply, so keys match the caller's input.
                    String dir = data.get(i);
                    if (itemJson.has("w")) {
                        CleanRecord cacheEntry = new CleanRecord();

                        // With SelectableAdapter.useMap set, the stored dir is resolved through
                        // PathUtils while the map key stays the raw path.
                        if (SelectableAdapter.useMap) {
                            Intrinsics.checkNotNull(dir);
                            cacheEntry.dir = PathUtils.PathHelper
                                    .resolveDirectoryPath(dir);
                        } else {
                            cacheEntry.dir = dir;
                        }

                        // Only dir and rescode are set here; every other field keeps the
                        // CleanRecord default.
                        cacheEntry.rescode = 7;
                        entries.put(dir, cacheEntry);
                    } else {
                        CleanRecord cacheEntry2 = new CleanRecord();
                        // optInt and optString fall back to 0 and an empty string, so missing
                        // fields never throw here.
                        cacheEntry2.pathId = itemJson.optInt("a");
                        cacheEntry2.dir = itemJson.optString("b");
                        cacheEntry2.rescode = itemJson.optInt("c");
                        cacheEntry2.cleanType = itemJson.optInt("d");
                        cacheEntry2.contentType = itemJson.optInt("e");
                        cacheEntry2.cleanAdv = itemJson.optInt("f");
                        cacheEntry2.dirs = itemJson.optString("g");
                        cacheEntry2.pkgs = itemJson.optString("h");
                        cacheEntry2.repkgs = itemJson.optString("i");
                        // map stays null when "j" is absent or empty, which leaves entries null.
                        HashMap<String, PathEntry> map = null;
                        try {
                            JSONArray langArray = itemJson.getJSONArray("j");
                            if (langArray.length() != 0) {
                                HashMap<String, PathEntry> map2 =
                                        new HashMap<>(langArray.length());
                                map = map2;

                                int length2 = langArray.length();
                                if (length2 > 0) {
                                    int i3 = 0;
                                    while (true) {
                                        int i4 = i3 + 1;
                                        JSONObject langJson = langArray.getJSONObject(i3);
                                        String briefLang = langJson.optString("p");
                                        String path = langJson.optString("r");
                                        langJson.optString("s");
                                        PathEntry pathEntry = new PathEntry();
                                        pathEntry.value = path;
                                        Intrinsics.checkNotNullExpressionValue(briefLang, "brieflang");
                                        // When two items share the same "p" language code, only
                                        // the last path is kept.
                                        map2.put(briefLang, pathEntry);
                                        if (i4 >= length2) {
                                            break;
                                        }
                                        i3 = i4;
                                    }
                                }

                                // langNameAlert keeps the raw "j" array text and is set only after
                                // every item has been read without error.
                                cacheEntry2.langNameAlert = langArray.toString();
                            }
                        } catch (Exception e) {
                            // a malformed "j" array keeps the entries parsed so far
                        }
                        cacheEntry2.entries = map;
                        cacheEntry2.subdirs = itemJson.optString("k");
                        cacheEntry2.cleanTime = itemJson.optInt("l");
                        cacheEntry2.suffixInfo = itemJson.optString("m");
                        cacheEntry2.uninCleanTime = itemJson.optInt("x");
                        itemJson.optString("n");
                        entries.put(dir, cacheEntry2);
                    }
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
        }

        return entries;
    }
}
