/*
 * Sends scanned path/value pairs to a remote query service and turns the reply into cleaning
 * records grouped by (path, value). queryPaths builds a JSON body of {p, v} objects plus the
 * stored time tag, user id and extra parameters. It posts the body through SecureApiClient to the
 * backend's /path/query endpoint. On a zero error code it saves the returned time tag and builds a
 * CleanPathRecord list for each returned path.
 */
package app.sync.remotequery;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.CleanPathRecord;
import app.net2.SecureApiClient;
import app.net.Backend;
import app.scan.cache.ScanSdk;
import app.storage.Digests;
import app.prefs2.PrefsStore;

public class PathQueryClient {

    /**
     * Sends the scanned paths to the path query service and parses the returned records.
     *
     * @param scanedPaths       scanned path/value pairs
     * @param error             unused
     * @param userId            value sent as the "u" field
     * @param param             extra fields added to the request
     * @return records grouped by (path, value), or null if the response is empty or reports an error
     * @throws Exception
     */
    public Map<Pair<String, String>, List<CleanPathRecord>> queryPaths(
            Map<String, String> scanedPaths, int error, String userId, Map<String, String> param)
            throws Exception {
        String timeTag;
        String postData;
        new LinkedHashMap<Pair<String, String>, List<CleanPathRecord>>();
        // A null or empty map sends "{}", so the request then carries no user id, time tag or
        // extra parameters.
        if ((null != scanedPaths) && (!scanedPaths.isEmpty())) {
            JSONArray jsonArray = new JSONArray();
            for (String key : scanedPaths.keySet()) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("p", key);
                jsonObject.put("v", scanedPaths.get(key));
                jsonArray.put(jsonObject);
            }

            timeTag = PrefsStore.getString(
                    "path_query_time_tag", "");
            JSONObject obj = new JSONObject();
            obj.put("u", userId);
            obj.put("t", timeTag);
            obj.put("o", jsonArray);

            // Extra parameters are written after "u", "t" and "o", so a parameter with one of
            // those names replaces it. Null values are sent as "".
            if (param != null) {
                for (Map.Entry<String, String> entry : param.entrySet()) {
                    String key = entry.getKey();
                    obj.put(key, entry.getValue() != null ? entry.getValue() : "");
                }
            }
            postData = obj.toString();
        } else {
            postData = "{}";
        }

        SystemClock.elapsedRealtime();
        // The path query service's host is hidden: it is reached at the backend's base URL.
        String url = Backend.baseUrl(ScanSdk.INSTANCE.getContext()) + "/path/query";
        String result = SecureApiClient.Companion.getInstance().send(url, postData);
        if (TextUtils.isEmpty(result)) {
            return null;
        }

        JSONObject resultObj = new JSONObject(result);
        // A HashMap is used, so the returned map does not keep the order of the reply.
        Map<Pair<String, String>, List<CleanPathRecord>> results = new HashMap<>();
        int errorCode = resultObj.optInt("error_code", -1);
        if (errorCode == 0) {
            // optString yields "" when "t" is absent, in which case the previously stored tag is
            // kept.
            timeTag = resultObj.optString("t");
            if (!TextUtils.isEmpty(timeTag)) {
                PrefsStore.putString(
                        "path_query_time_tag", timeTag);
            }
            JSONArray jsonArray = resultObj.optJSONArray("n");
            if ((null != jsonArray) && (jsonArray.length() != 0)) {
                for (int i = 0; i < jsonArray.length(); ++i) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (null != jsonObject) {
                        String path = jsonObject.optString("p");
                        // Entries with an empty path or value are skipped and produce no key.
                        if (!TextUtils.isEmpty(path)) {
                            String value = jsonObject.optString("v");
                            if (!TextUtils.isEmpty(value)) {
                                Pair<String, String> key = new Pair<>(
                                        path, value);
                                jsonObject.optString("f");
                                // Every record of this entry gets the same pkgId, hashed from the
                                // path, and keeps the raw path in extraLabel.
                                long pathHash = Digests.pathHasher.pkgHash(path);
                                List<CleanPathRecord> list = new ArrayList<>();
                                JSONArray secondArray = jsonObject.optJSONArray("m");
                                // A key is added only when "m" holds records. If the reply repeats
                                // a (path, value) pair, the later list replaces the earlier one.
                                if (null != secondArray
                                        && secondArray.length() != 0) {
                                    for (int x = 0; x < secondArray.length(); ++x) {
                                        JSONObject secondObj = secondArray.getJSONObject(x);
                                        CleanPathRecord record = new CleanPathRecord();
                                        // getString and getInt throw JSONException on a missing
                                        // field, which ends queryPaths with that exception.
                                        record.dir = secondObj.getString("a");
                                        record.pkgId = pathHash;
                                        record.extraLabel = path;
                                        record.reserved = secondObj.getInt("s");
                                        // The record is added before its remaining fields are set.
                                        // It is the same object, so the fields filled in below
                                        // still appear in the list.
                                        list.add(record);

                                        // type 3 records carry no further fields
                                        if (record.reserved != 3) {
                                            record.pathType = secondObj.getInt("b");
                                            record.cleanType = secondObj.getInt("c");
                                            record.cleanLevel = secondObj.getInt("d");
                                            record.cleanAdv = secondObj.getInt("e");
                                            record.cleanPro = secondObj.getInt("f");
                                            record.pathId = secondObj.getString("g");
                                            record.descId = secondObj.getString("j");
                                            record.createTime = secondObj.getString("k");
                                        }
                                    }

                                    results.put(key, list);
                                }
                            }
                        }
                    }
                }
            }
            return results;
        }

        // A reply with a nonzero or missing error_code returns null rather than an empty map.
        return null;
    }
}
