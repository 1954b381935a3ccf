package app.main.module.vip.remote;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.TryCyclePayDate;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import trade.cleanup.matrices.paidguide.api.VipGoodsGroup;
import trade.cleanup.matrices.paidguide.api.VipOrder;

import app.net.info.NetworkUtils;
import lib.core.device.util.ExperimentCenter;

import support.collect.ResultFactory;
import kotlin.collections.CollectionsKt;
import support.collect.ContextNames;
import support.BaseDao;
import kotlin.jvm.internal.Intrinsics;

import app.crypto.util.keys.signature.UrlQuery;
import app.crypto.util.keys.signature.JsonRequest;
import app.main.module.vip.net.Checks;
import app.launch.util.ChgTagJsonFiller;
import app.launch.util.ChgTagPageFunction;
import app.launch.util.ChgTagStringFunction;
import app.launch.util.ChgTagTextFunction;
import app.launch.util.EventExtrasJsonFiller;
import app.launch.util.IndexedJsonFiller;
import app.launch.util.TimedEventJsonFiller;
import app.launch.util.TimedJsonFiller;
import app.launch.util.VipOrderFunction;
import app.launch.launch.billing.util.GoodsGroupListParser;
import app.launch.launch.billing.util.IoUtils3;
import app.launch.launch.billing.util.OrderPayloadFiller;
import app.launch.launch.billing.util.SelectableItem;
import app.launch.launch.billing.util.TryCyclePayDateParser;
import app.launch.util.DeviceInfo;
import app.StringDecoder;

public final class SelectableAdapter {
    public static final String DEFAULT_VALUE = StringDecoder.decode("");
    public static final SelectableAdapter INSTANCE;
    public static List<VipGoodsGroup> goodsGroups;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        INSTANCE = new SelectableAdapter();
        goodsGroups = new ArrayList<>();
    }

    /** Drops the cached goods groups, so the next fetch asks the backend again. */
    public final void refresh() {
        goodsGroups = new ArrayList<>();
    }

    public static final List getGoodsGroups() {
        return goodsGroups;
    }

    public static final String accessParseValidatedString(SelectableAdapter adapter, Object obj) {
        return adapter.parseValidatedString(obj);
    }

    public static final String accessGetAppId(SelectableAdapter adapter) {
        return adapter.getAppId();
    }

    public static final Checks accessParseCheckedOrder(SelectableAdapter adapter, Object obj) {
        return adapter.parseCheckedOrder(obj);
    }

    public static final void setGoodsGroups(List list) {
        goodsGroups = list;
    }

    public static final SelectableItem accessParseSelectableItem(SelectableAdapter adapter, Object obj) {
        return adapter.parseSelectableItem(obj);
    }

    public static final List accessParseGoodsGroups(SelectableAdapter adapter, Object obj) {
        return adapter.parseGoodsGroups(obj);
    }

    public static final IoUtils3 accessParseIoUtils3(SelectableAdapter adapter, Object obj) {
        return adapter.parseIoUtils3(obj);
    }

    public static final TryCyclePayDate accessParseTryCyclePayDate(SelectableAdapter adapter, Object obj) {
        return adapter.parseTryCyclePayDate(obj);
    }

    public final String getAppId() {
        return app.core.base.resources.AppSession.INSTANCE.getAppId();
    }

    public final boolean isEnabled() {
        if (!FeatureFlags.isDebug()) {
            return false;
        }
        String vipPayConfig = lib.core.device.AppContextProvider.getStore().getString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(vipPayConfig)) {
            if (Intrinsics.areEqual(vipPayConfig, StringDecoder.decode(""))) {
                return true;
            }
            // a second recognised value also falls through to the default base URL
            Intrinsics.areEqual(vipPayConfig, StringDecoder.decode(""));
        }
        return false;
    }

    public final String buildBaseUrl() {
        String baseUrl;
        if (isEnabled()) {
            baseUrl = StringDecoder.decode("");
        } else {
            baseUrl = StringDecoder.decode("") + app.core.base.resources.AppSession.INSTANCE.getBasePath() + "/";
        }
        if (FeatureFlags.isDebug()) {
            Log.d(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), baseUrl));
        }
        return baseUrl;
    }

    public final String signParams(Map<String, String> params) {
        try {
            return UrlQuery.signQuery(params, app.core.base.resources.AppSession.INSTANCE.getSignKey());
        } catch (Exception e) {
            return null;
        }
    }

    public final SelectableItem fetchSelectableItem() {
        if (!app.main.module.vip.account.VerifyHolder.INSTANCE.isLoggedIn()) {
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return null;
        }
        String token = app.core.base.resources.AppSession.INSTANCE.getToken();
        long timestamp = System.currentTimeMillis();
        String appId = app.main.module.vip.account.VerifyHolder.INSTANCE.getUserId();
        if (appId == null) {
            appId = "";
        }
        if (FeatureFlags.isDebug()) {
            Log.d(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), appId));
        }
        Map<String, String> params = ResultFactory.toMap(BaseDao.pair(StringDecoder.decode(""), token), BaseDao.pair(StringDecoder.decode(""), String.valueOf(timestamp)));
        String sign = signParams(ContextNames.sortByKey(params));
        return JsonRequest.execute(buildBaseUrl() + StringDecoder.decode("") + appId, new TimedJsonFiller(timestamp, sign, token), ChgTagPageFunction.INSTANCE);
    }

    public final Checks<VipOrder> fetchOrders(int orderType, int page) {
        long timestamp = System.currentTimeMillis();
        String token = app.core.base.resources.AppSession.INSTANCE.getToken();
        String appId = app.main.module.vip.account.VerifyHolder.INSTANCE.getUserId();
        if (appId == null) {
            appId = "";
        }
        Map<String, String> params = ResultFactory.toMap(BaseDao.pair(StringDecoder.decode(""), String.valueOf(timestamp)), BaseDao.pair(StringDecoder.decode(""), token), BaseDao.pair(StringDecoder.decode(""), appId), BaseDao.pair(StringDecoder.decode(""), String.valueOf(orderType)), BaseDao.pair(StringDecoder.decode(""), String.valueOf(page)));
        String sign = signParams(ContextNames.sortByKey(params));
        return JsonRequest.execute(Intrinsics.stringPlus(buildBaseUrl(), StringDecoder.decode("")), new IndexedJsonFiller(timestamp, sign, token, appId, orderType, page), VipOrderFunction.INSTANCE);
    }

    public final List<VipGoodsGroup> fetchGoodsGroups() {
        if (!goodsGroups.isEmpty()) {
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return goodsGroups;
        }
        if (FeatureFlags.isDebug()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return JsonRequest.execute(Intrinsics.stringPlus(buildBaseUrl(), StringDecoder.decode("")), ChgTagJsonFiller.INSTANCE, GoodsGroupListParser.INSTANCE);
    }

    public final List<VipOrder> parseVipOrders(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<VipOrder> list = new ArrayList();
        int size = array.length();
        if (size > 0) {
            int idx = 0;
            do {
                int index2 = idx + 1;
                JSONObject obj = array.optJSONObject(idx);
                if (obj != null) {
                    VipOrder order = parseVipOrder(obj);
                    list.add(order);
                }
                if (index2 >= size) {
                    break;
                }
                idx = index2;
            } while (true);
        }
        return list;
    }

    public final VipOrder parseVipOrder(JSONObject obj) {
        String orderNo = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(orderNo, StringDecoder.decode(""));
        String status = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(status, StringDecoder.decode(""));
        int payType = obj.optInt(StringDecoder.decode(""));
        long createTime = obj.optLong(StringDecoder.decode(""));
        long goodsId = obj.optLong(StringDecoder.decode(""));
        long orderProfit = obj.optLong(StringDecoder.decode(""));
        String data = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(data, StringDecoder.decode(""));
        String userId = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(userId, StringDecoder.decode(""));
        String orderType = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(orderType, StringDecoder.decode(""));
        return new VipOrder(orderNo, status, payType, createTime, goodsId, orderProfit, data, userId, orderType);
    }

    public final IoUtils3 sendOrder(VipOrder order, String goodsId, String payType, String skuId, int marketingType, String returnUrl) {
        Intrinsics.checkNotNullParameter(order, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(goodsId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(payType, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(skuId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(returnUrl, StringDecoder.decode(""));
        long timestamp = System.currentTimeMillis();
        String token = app.core.base.resources.AppSession.INSTANCE.getToken();
        String appId = app.main.module.vip.account.VerifyHolder.INSTANCE.getUserId();
        if (appId == null) {
            appId = "";
        }
        String sign = signParams(ContextNames.sortByKey(ResultFactory.toMap(BaseDao.pair(StringDecoder.decode(""), String.valueOf(timestamp)), BaseDao.pair(StringDecoder.decode(""), token), BaseDao.pair(StringDecoder.decode(""), appId))));
        return JsonRequest.execute(buildBaseUrl() + StringDecoder.decode("") + appId, new OrderPayloadFiller(timestamp, sign, token, order, goodsId, payType, skuId, marketingType, returnUrl), ChgTagTextFunction.INSTANCE);
    }

    public final TryCyclePayDate fetchTryCyclePayDate() {
        try {
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            if (!NetworkUtils.isConnected(lib.core.device.AppContextProvider.getContext())) {
                if (FeatureFlags.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                return null;
            }
            Context context = lib.core.device.AppContextProvider.getContext();
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            Map<String, String> params = ResultFactory.toMutableMap(BaseDao.pair(StringDecoder.decode(""), lib.system.props.DeviceProperties.getProduct(context) != null ? lib.system.props.DeviceProperties.getProduct(context) : ""), BaseDao.pair(StringDecoder.decode(""), app.core.di.lookup.DeviceInfoProvider.Holder.INSTANCE.get().getDeviceId(context)), BaseDao.pair(StringDecoder.decode(""), lib.system.props.DeviceProperties.getOsVersion(context) != null ? lib.system.props.DeviceProperties.getOsVersion(context) : ""), BaseDao.pair(StringDecoder.decode(""), String.valueOf(ExperimentCenter.getVersionCode(context, packageName))), BaseDao.pair(StringDecoder.decode(""), app.core.di.lookup.DeviceInfoProvider.Holder.INSTANCE.get().getAndroidId(context)), BaseDao.pair(StringDecoder.decode(""), Build.MODEL), BaseDao.pair(StringDecoder.decode(""), ClientInfo.getClientId() != null ? ClientInfo.getClientId() : ""), BaseDao.pair(StringDecoder.decode(""), packageName), BaseDao.pair(StringDecoder.decode(""), String.valueOf(TimeZone.getDefault().getRawOffset())), BaseDao.pair(StringDecoder.decode(""), ""));
            ContextNames.sortByKey(params);
            String sign = signParams(params);
            JSONObject jsonParams = new JSONObject();
            for (Map.Entry<String, String> it : params.entrySet()) {
                jsonParams.put(it.getKey(), it.getValue());
            }
            String path = StringDecoder.decode("");
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + path + " ");
            }
            String oaid = app.core.di.lookup.DeviceInfoProvider.Holder.INSTANCE.get().getOaid(context);
            String appId = app.main.module.vip.account.VerifyHolder.INSTANCE.getUserId();
            if (appId == null) {
                appId = "";
            }
            return JsonRequest.execute(Intrinsics.stringPlus(buildBaseUrl(), path), new TimedEventJsonFiller(sign, oaid, appId, jsonParams), TryCyclePayDateParser.INSTANCE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final String postEvent(String eventType, String action, boolean isError, String message) {
        try {
            Intrinsics.checkNotNullParameter(eventType, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(message, StringDecoder.decode(""));
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + isError + StringDecoder.decode("") + message);
            }
            String token = app.core.base.resources.AppSession.INSTANCE.getToken();
            String appId = app.main.module.vip.account.VerifyHolder.INSTANCE.getUserId();
            if (appId == null) {
                appId = "";
            }
            Map<String, String> params = ResultFactory.toMutableMap(BaseDao.pair(StringDecoder.decode(""), token), BaseDao.pair(StringDecoder.decode(""), appId), BaseDao.pair(StringDecoder.decode(""), action), BaseDao.pair(StringDecoder.decode(""), eventType), BaseDao.pair(StringDecoder.decode(""), String.valueOf(System.currentTimeMillis())));
            if (isError) {
                if (message.length() > 0) {
                    params.put(StringDecoder.decode(""), message);
                } else {
                    params.put(StringDecoder.decode(""), eventType);
                }
            }
            ContextNames.sortByKey(params);
            JSONObject extras = new JSONObject();
            String product = lib.system.props.DeviceProperties.getProduct(lib.core.device.AppContextProvider.getContext());
            if (product == null) {
                product = "";
            }
            extras.put(StringDecoder.decode(""), product);
            String osVersion = lib.system.props.DeviceProperties.getOsVersion(lib.core.device.AppContextProvider.getContext());
            if (osVersion == null) {
                osVersion = "";
            }
            extras.put(StringDecoder.decode(""), osVersion);
            extras.put(StringDecoder.decode(""), app.core.base.resources.AppSession.INSTANCE.getVersionName());
            extras.put(StringDecoder.decode(""), app.core.base.resources.AppSession.INSTANCE.getChannel());
            extras.put(StringDecoder.decode(""), Build.MODEL);
            extras.put(StringDecoder.decode(""), app.core.base.resources.AppSession.INSTANCE.getSdkVersion());
            String sign = signParams(params);
            String whichErrorPath;
            if ((Intrinsics.areEqual(action, DEFAULT_VALUE) && isError) && message.length() == 0) {
                if (FeatureFlags.isDebug()) {
                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                whichErrorPath = StringDecoder.decode("");
            } else if (isError) {
                whichErrorPath = StringDecoder.decode("");
            } else {
                whichErrorPath = StringDecoder.decode("");
            }
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode("") + whichErrorPath + " ");
            }
            return JsonRequest.execute(Intrinsics.stringPlus(buildBaseUrl(), whichErrorPath), new EventExtrasJsonFiller(token, sign, appId, action, eventType, extras, params), ChgTagStringFunction.INSTANCE);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final SelectableItem parseSelectableItem(Object obj) {
        SelectableItem selectableItem = null;
        if (obj instanceof JSONObject) {
            long expire = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            String sign = ((JSONObject) obj).optString(StringDecoder.decode(""));
            int status = ((JSONObject) obj).optInt(StringDecoder.decode(""));
            long expireTime = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            if (UrlQuery.signQueryWithSecret(ContextNames.sortByKey(ResultFactory.toMap(BaseDao.pair(StringDecoder.decode(""), String.valueOf(expire)), BaseDao.pair(StringDecoder.decode(""), String.valueOf(status)), BaseDao.pair(StringDecoder.decode(""), String.valueOf(expireTime)))), app.core.base.resources.AppSession.INSTANCE.getVerifyKey(), sign)) {
                DeviceInfo.INSTANCE.setExpireTime(expireTime);
                DeviceInfo.INSTANCE.setStatus(status);
                selectableItem = new SelectableItem(status, expireTime);
            }
        }
        return selectableItem;
    }

    public final Checks<VipOrder> parseCheckedOrder(Object obj) {
        Checks result = null;
        if (obj instanceof JSONObject) {
            long expire = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            boolean updated = ((JSONObject) obj).optBoolean(StringDecoder.decode(""));
            String orderData = ((JSONObject) obj).optString(StringDecoder.decode(""));
            if (UrlQuery.signQueryWithSecret(ContextNames.sortByKey(ResultFactory.toMap(BaseDao.pair(StringDecoder.decode(""), String.valueOf(expire)), BaseDao.pair(StringDecoder.decode(""), String.valueOf(updated)))), app.core.base.resources.AppSession.INSTANCE.getVerifyKey(), orderData)) {
                Checks resp = new Checks();
                resp.setHasMore(updated);
                resp.setItems(SelectableAdapter.INSTANCE.parseVipOrders(((JSONObject) obj).optJSONArray(StringDecoder.decode(""))));
                result = resp;
            }
        }
        return result;
    }

    public final String parseValidatedString(Object obj) {
        String result = null;
        if (obj instanceof JSONObject) {
            long expire = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            String sign = ((JSONObject) obj).optString(StringDecoder.decode(""));
            String value = ((JSONObject) obj).optString(StringDecoder.decode(""));
            if (UrlQuery.signQueryWithSecret(ContextNames.sortByKey(ResultFactory.toMap(BaseDao.pair(StringDecoder.decode(""), String.valueOf(expire)), BaseDao.pair(StringDecoder.decode(""), value.toString()))), app.core.base.resources.AppSession.INSTANCE.getVerifyKey(), sign)) {
                result = value;
            }
        }
        return result;
    }

    public final TryCyclePayDate parseTryCyclePayDate(Object obj) {
        TryCyclePayDate tryCyclePayDate = null;
        if (obj instanceof JSONObject) {
            long tryCycle = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            long channelType = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            long appType = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            int payCycle = ((JSONObject) obj).optInt(StringDecoder.decode(""));
            long planId = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            String date = ((JSONObject) obj).optString(StringDecoder.decode(""));
            if (FeatureFlags.isDebug()) {
                Log.e(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), Long.valueOf(tryCycle)));
            }
            Intrinsics.checkNotNullExpressionValue(date, StringDecoder.decode(""));
            tryCyclePayDate = new TryCyclePayDate(tryCycle, channelType, appType, payCycle, planId, date);
        }
        return tryCyclePayDate;
    }

    public final IoUtils3 parseIoUtils3(Object obj) {
        IoUtils3 ioUtils3 = null;
        if (obj instanceof JSONObject) {
            String string = ((JSONObject) obj).optString(StringDecoder.decode(""));
            boolean bool = ((JSONObject) obj).optBoolean(StringDecoder.decode(""));
            long after = ((JSONObject) obj).optLong(StringDecoder.decode(""));
            String str2 = ((JSONObject) obj).optString(StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
            Intrinsics.checkNotNullExpressionValue(str2, StringDecoder.decode(""));
            ioUtils3 = new IoUtils3(string, bool, after, str2);
        }
        return ioUtils3;
    }

    public final VipGoods parseGoodsItem(JSONObject obj) {
        JSONArray cardDisplayArray = obj.optJSONArray(StringDecoder.decode(""));
        List cardDisplayList = parseStringList(cardDisplayArray);
        JSONArray cardDisplayList2 = obj.optJSONArray(StringDecoder.decode(""));
        List pageDisplayList = parseStringList(cardDisplayList2);
        JSONObject extrasJson = obj.optJSONObject(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(extrasJson, StringDecoder.decode(""));
        GoodsExtra extra = parseGoodsExtra(extrasJson);
        String relatedSkuId = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(relatedSkuId, StringDecoder.decode(""));
        String skuId = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(skuId, StringDecoder.decode(""));
        String title = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
        String priceLabel = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(priceLabel, StringDecoder.decode(""));
        String oldPricing = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(oldPricing, StringDecoder.decode(""));
        String currentPricing = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(currentPricing, StringDecoder.decode(""));
        int saleStatus = obj.optInt(StringDecoder.decode(""));
        int orderStatus = obj.optInt(StringDecoder.decode(""));
        String selectedType = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(selectedType, StringDecoder.decode(""));
        String requirements_failed = obj.optString(StringDecoder.decode(""));
        String marketingText = obj.optString(StringDecoder.decode(""));
        return new VipGoods(relatedSkuId, skuId, title, priceLabel, oldPricing, currentPricing, saleStatus, orderStatus, cardDisplayList, pageDisplayList, extra, selectedType, requirements_failed, marketingText);
    }

    public final GoodsExtra parseGoodsExtra(JSONObject obj) {
        String buttonText = obj.optString(StringDecoder.decode(""));
        String displayDifference = obj.optString(StringDecoder.decode(""));
        String rechargeConfig = obj.optString(StringDecoder.decode(""));
        String retainDays = obj.optString(StringDecoder.decode(""));
        String privacyPageId = obj.optString(StringDecoder.decode(""));
        String privacyPageSwitch = obj.optString(StringDecoder.decode(""));
        String privacyPageType = obj.optString(StringDecoder.decode(""));
        String invoiceType = obj.optString(StringDecoder.decode(""));
        String invoicePrefix = obj.optString(StringDecoder.decode(""));
        String invoiceFlag = obj.optString(StringDecoder.decode(""), StringDecoder.decode(""));
        String regexPattern = obj.optString(StringDecoder.decode(""), StringDecoder.decode(""));
        String iconUrl = obj.optString(StringDecoder.decode(""));
        String marketingType = obj.optString(StringDecoder.decode(""));
        String rechargeScheme = obj.optString(StringDecoder.decode(""));
        String firstRecharge = obj.optString(StringDecoder.decode(""));
        String newUserTag = obj.optString(StringDecoder.decode(""));
        String promotionText = obj.optString(StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(buttonText, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(firstRecharge, StringDecoder.decode(""));
        return new GoodsExtra(buttonText, displayDifference, rechargeConfig, retainDays, invoiceType, privacyPageId, privacyPageSwitch, privacyPageType, invoicePrefix, invoiceFlag, regexPattern, iconUrl, marketingType, rechargeScheme, firstRecharge, newUserTag, promotionText);
    }

    public final List<String> parseStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList();
        if (array != null) {
            int size = array.length();
            if (size > 0) {
                int idx = 0;
                do {
                    int index2 = idx + 1;
                    String item = array.optString(idx);
                    if (item != null) {
                        list.add(item);
                    }
                    if (index2 >= size) {
                        break;
                    }
                    idx = index2;
                } while (true);
            }
        }
        return list;
    }

    public final List<VipGoodsGroup> parseGoodsGroups(Object obj) {
        ArrayList<VipGoodsGroup> groups = new ArrayList();
        if (FeatureFlags.isDebug()) {
            Log.d(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), obj));
        }
        if (obj instanceof JSONArray) {
            int size = ((JSONArray) obj).length();
            if (size > 0) {
                int idx = 0;
                do {
                    int index2 = idx + 1;
                    JSONObject groupJson = ((JSONArray) obj).optJSONObject(idx);
                    if (groupJson != null) {
                        String goodsId = ((JSONArray) obj).optJSONObject(idx).optString(StringDecoder.decode(""));
                        if (getAppId().equals(goodsId)) {
                            VipGoodsGroup group = parseGoodsGroup(groupJson);
                            groups.add(group);
                        }
                    }
                    if (index2 >= size) {
                        break;
                    }
                    idx = index2;
                } while (true);
            }
        }
        if (FeatureFlags.isDebug()) {
            Iterator<VipGoodsGroup> it = groups.iterator();
            while (it.hasNext()) {
                VipGoodsGroup group = it.next();
                Log.d(StringDecoder.decode(""), Intrinsics.stringPlus(StringDecoder.decode(""), group.getEquityName()));
            }
        }
        return groups;
    }

    public final VipGoodsGroup parseGoodsGroup(JSONObject obj) {
        String equityName = obj.optString(StringDecoder.decode(""));
        String equityId = obj.optString(StringDecoder.decode(""));
        JSONArray goodsArray = obj.optJSONArray(StringDecoder.decode(""));
        List goodsList = parseGoods(goodsArray);
        Intrinsics.checkNotNullExpressionValue(equityName, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(equityId, StringDecoder.decode(""));
        return new VipGoodsGroup(equityId, equityName, goodsList);
    }

    public final List<VipGoods> parseGoods(JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<VipGoods> list = new ArrayList();
        int size = array.length();
        if (size > 0) {
            int idx = 0;
            do {
                int index2 = idx + 1;
                JSONObject obj = array.optJSONObject(idx);
                if (obj != null) {
                    VipGoods goods = parseGoodsItem(obj);
                    list.add(goods);
                }
                if (index2 >= size) {
                    break;
                }
                idx = index2;
            } while (true);
        }
        return list;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
