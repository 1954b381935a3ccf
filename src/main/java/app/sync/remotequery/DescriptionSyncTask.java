/*
 * Pulls description updates from the backend and mirrors them into a content provider table.
 * sync() builds a JSON request from the stored version, time tag, locale and device parameters,
 * then posts it. On error_code 0 it applies each entry: type 3 entries only remove rows by id, and
 * other entries expand into one row per language. Rows are written in batches, first deleting the
 * batch's ids and then bulk inserting. The version and language tags are saved only after all
 * batches are written, while the time tag is saved as soon as the response arrives.
 */
package app.sync.remotequery;

import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.DescItem;
import app.net2.DeviceInfo;
import app.net2.SecureApiClient;
import app.net.Backend;
import app.core.provider.UriProvider;
import app.storage.CollectionUtil;
import app.prefs2.PrefsStore;
import app.storage.LocaleUtils;

import app.scan.cache.ScanSdk;

public class DescriptionSyncTask {

    public boolean sync() {
        try {
            DescItem descItem;
            String timeTag;
            Map<String, String> infoParams = DeviceInfo.Companion.getLock().getInstance().buildParams(ScanSdk.INSTANCE.getContext());
            String lang = LocaleUtils.getLocaleTag();
            Map<String, String> params = new HashMap<>();

            // 更新语言变化
            String _lang = PrefsStore.getString(
                    "desc_query_lang_tag", lang);
            String version = PrefsStore.getString(
                    "desc_query_ver_tag", "0");
            // A locale change since the last saved sync resets the version to "0", which below
            // wipes the table and asks for everything again; e.g. stored "en" and current "de"
            // sends v "0". On a first run the stored tag defaults to the current locale, so
            // nothing resets.
            if (_lang != null && !_lang.equals(lang)) {
                version = "0";
                PrefsStore.putString(
                        "desc_query_ver_tag",
                        "0");
            }

            params.put("requestVer", version);
            timeTag = PrefsStore.getString(
                    "desc_query_time_tag", "");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("u", lang);
            jsonObject.put("v", version);
            jsonObject.put("t", timeTag);

            // The cast requires buildParams to return a HashMap, else a ClassCastException aborts
            // the sync. Null values are sent as empty strings so every key still appears.
            for (Map.Entry<String, String> entry : ((HashMap<String, String>) infoParams).entrySet()) {
                String k = entry.getKey();
                jsonObject.put(k, entry.getValue() != null ? entry.getValue() : "");
            }
            String postData = jsonObject.toString();

            // Holds the version actually sent, because version is overwritten from the response
            // and the full-wipe check must use the requested one.
            String _version = params.get("requestVer");

            SystemClock.elapsedRealtime();
            String url = Backend.baseUrl(ScanSdk.INSTANCE.getContext()) + "/desc/query";
            String result = SecureApiClient.Companion.getInstance().send(url, postData);
            // An empty response fails without touching any stored tag.
            if (TextUtils.isEmpty(result)) {
                return false;
            }
            JSONObject resultObj = new JSONObject(result);
            // A missing error_code counts as -1, so it fails too.
            int errorCode = resultObj.optInt("error_code", -1);
            if (errorCode == 0) {
                version = resultObj.optString("v", "");
                timeTag = resultObj.optString("t");
                if (!TextUtils.isEmpty(timeTag)) {
                    PrefsStore.putString(
                            "desc_query_time_tag", timeTag);
                }
                List<DescItem> descList = new ArrayList<>();
                Uri uri = Uri.withAppendedPath(UriProvider.cacheRuleUri(), "query_desc");
                // version "0" means a full update: clear all stored descriptions first
                if ("0".equals(_version)) {
                    ScanSdk.INSTANCE.getContext().getContentResolver().delete(uri, null, null);
                }
                JSONArray jsonArray = resultObj.optJSONArray("n");
                if ((null != jsonArray) && (jsonArray.length() != 0)) {
                    JSONObject jSonObject;
                    for (int i = 0; i < jsonArray.length(); ++i) {

                        descItem = new DescItem();
                        jSonObject = jsonArray.getJSONObject(i);
                        descItem.descId = jSonObject.getString("k");
                        // Breaking out skips the entry but still reaches the batch check below, so
                        // the last entry flushes even when it is skipped.
                        parseEntry: {
                        if (TextUtils.isEmpty(descItem.descId)) {
                            break parseEntry;
                        }

                        // getInt and getString throw on missing keys, which ends the whole sync
                        // through rethrow instead of skipping the entry.
                        descItem.order = jSonObject.getInt("s");
                        // type 3 entries only delete the stored description
                        if (descItem.order != 3) {
                            // 一条数据有多个国家语言描述,那么在这里进行展开
                            JSONArray secondArray = jSonObject.getJSONArray("m");
                            if (null == secondArray || secondArray.length() == 0) {
                                break parseEntry;
                            }
                            // Each language variant is checked on its own, so one empty language
                            // or text drops only that row.
                            for (int x = 0; x < secondArray.length(); ++x) {
                                JSONObject secondJsonObject = secondArray.getJSONObject(x);
                                if (null != secondJsonObject) {
                                    DescItem descItem2 = new DescItem();
                                    descItem2.descId = descItem.descId;
                                    descItem2.order = descItem.order;
                                    descItem2.language = secondJsonObject.getString("u");
                                    if (TextUtils.isEmpty(descItem2.language)) {
                                        continue;
                                    }
                                    descItem2.desc = secondJsonObject.getString("v");
                                    if (TextUtils.isEmpty(descItem2.desc)) {
                                        continue;
                                    }
                                    descList.add(descItem2);
                                }
                            }
                        } else {
                            // Type 3 items carry only id and order; they add their id to the
                            // delete list but produce no insert.
                            descList.add(descItem);
                        }
                        }
                        int descListSize = descList.size();
                        // A flush happens when the row count is a multiple of 500 or at the last
                        // entry. An empty list also matches (0 % 500 == 0) and does nothing. Since
                        // one entry can add several rows, the count can step past 500, e.g. 498
                        // plus three languages gives 501, and the batch keeps growing.
                        if (descListSize % 500 == 0 || i == (jsonArray.length() - 1)) {
                            ArrayList<String> ids = new ArrayList<>();
                            List<ContentValues> valuesList = new ArrayList<>();
                            for (DescItem item : descList) {
                                ids.add(item.descId);
                                if (item.order != 3) {
                                    ContentValues values = new ContentValues();
                                    values.put("desc_id", item.descId);
                                    values.put("desc_lang", item.language);
                                    values.put("desc_text", item.desc);

                                    valuesList.add(values);
                                }
                            }

                            // Deleting every batched id first means the new language rows replace
                            // all old ones for that id rather than adding beside them.
                            if (ids.size() > 0) {
                                String where = "("
                                        + ("desc_id") + " in ("
                                        + CollectionUtil.join(ids, true) + ")"
                                        + ")";
                                ScanSdk.INSTANCE.getContext().getContentResolver().delete(uri, where, null);
                            }
                            if (valuesList.size() > 0) {
                                ContentValues[] valueArray = (ContentValues[]) valuesList
                                        .toArray(new ContentValues[valuesList.size()]);
                                ScanSdk.INSTANCE.getContext().getContentResolver().bulkInsert(uri, valueArray);
                            }
                            descList.clear();
                        }
                    }
                }
                // Tags are saved only when the response carried a version, so an empty "v" leaves
                // the next run asking from the old version.
                if (!TextUtils.isEmpty(version)) {
                    PrefsStore.putString(
                            "desc_query_ver_tag", version);
                    PrefsStore.putString(
                            "desc_query_lang_tag", lang);
                }
            } else {
                return false;
            }
            return true;
        } catch (Throwable t) {
            // Passes any failure, including JSON errors, to the caller unchanged instead of
            // returning false.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, and the erased cast never fails, so
        // checked exceptions escape undeclared. The return type lets callers write throw so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
