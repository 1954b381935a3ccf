// Stand-in for the app's VIP/order backend (its host is hidden in the app). Serves on loopback only
// (127.0.0.1, port from the system property vip.server.port, 0 = any free port) and answers from the
// requests and its own state: a goods catalogue, orders per user (created unpaid; no member of its
// own marks one paid, only a test's own code through reflection on the order's private field paid)
// and rights derived from the paid orders. It checks that the digest JsonRequest appends to the URL
// matches the request body.
package backend.vip;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class VipBackendStandIn {
    // Body keys as the app's request fillers write them (see app.launch.util.*JsonFiller).
    static final String KEY_SESSION = "AhwVKAo=";
    static final String KEY_APP = "Bh0QCBoMPj4ABA==";
    static final String KEY_PAY_DATE_EXTRA = "AQ0WBDEcHjkC";
    static final String KEY_EVENT_EXTRA = "AQ0WBD4UAj4A";
    static final long MONTH_MS = 31L * 24 * 3600 * 1000;

    public static final class Order {
        public final String orderNo;
        public final String userId;
        public final String goodsId;
        public final long createTime;
        private volatile boolean paid;

        Order(String orderNo, String userId, String goodsId, long createTime) {
            this.orderNo = orderNo;
            this.userId = userId;
            this.goodsId = goodsId;
            this.createTime = createTime;
        }
    }

    private HttpServer server;
    private final Map<String, JSONObject> groups = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    private int orderSeq;

    public synchronized String start() throws IOException {
        int port = Integer.getInteger("vip.server.port", 0);
        server = backend.StandInBackend.loopback(port, this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vip";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public synchronized void addGoods(String equityId, String equityName, String goodsId, String goodsName, String price) {
        try {
            JSONObject group = groups.get(equityId);
            if (group == null) {
                group = new JSONObject().put("equityId", equityId).put("equityName", equityName).put("goods", new JSONArray());
                groups.put(equityId, group);
            }
            group.getJSONArray("goods").put(new JSONObject().put("goodsId", goodsId).put("goodsName", goodsName).put("price", price));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An order placed for a user (unpaid); returns its number. */
    public synchronized String placeOrder(String userId, String goodsId) {
        String orderNo = "order-" + (++orderSeq);
        orders.put(orderNo, new Order(orderNo, userId, goodsId, System.currentTimeMillis()));
        return orderNo;
    }

    public synchronized List<Order> getOrders() {
        return new ArrayList<>(orders.values());
    }

    /** Kinds of the requests served so far, in order (goods, rights, orders, create_order, pay_date, event, rejected). */
    public List<String> getRequestLog() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = backend.StandInBackend.readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String rest = path.startsWith("/vip/") ? path.substring(5) : path;
        JSONObject answer;
        int status = 200;
        try {
            // The last 32 characters of the URL are the MD5 of the body (JsonRequest).
            String digest = md5(body);
            if (rest.length() < 32 || !rest.endsWith(digest)) {
                requestLog.add("rejected");
                status = 400;
                answer = new JSONObject().put("code", -1).put("msg", "digest mismatch");
            } else {
                String userId = rest.substring(0, rest.length() - 32);
                answer = answer(new JSONObject(new String(body, StandardCharsets.UTF_8)), userId);
            }
        } catch (Exception e) {
            status = 400;
            answer = new JSONObject();
            requestLog.add("rejected");
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private synchronized JSONObject answer(JSONObject req, String userId) throws Exception {
        JSONObject res = new JSONObject().put("code", 1).put("msg", "ok");
        if (req.has(KEY_APP)) {
            requestLog.add("rights");
            long expire = 0;
            for (Order o : orders.values()) {
                if (o.paid && o.userId.equals(userId)) {
                    expire = Math.max(expire, o.createTime + MONTH_MS);
                }
            }
            int vip = expire > System.currentTimeMillis() ? 1 : 0;
            res.put("data", new JSONObject().put("status", vip).put("expireTime", expire).put("sign", ""));
        } else if (req.has(KEY_PAY_DATE_EXTRA)) {
            requestLog.add("pay_date");
            res.put("data", new JSONObject().put("deductTime", 0).put("signStatus", 0));
        } else if (req.has(KEY_EVENT_EXTRA)) {
            requestLog.add("event");
            res.put("data", new JSONObject().put("value", "").put("sign", ""));
        } else if (req.has(KEY_SESSION)) {
            requestLog.add("goods");
            JSONArray arr = new JSONArray();
            for (JSONObject g : groups.values()) {
                arr.put(g);
            }
            res.put("data", arr);
        } else if (!userId.isEmpty()) {
            requestLog.add("create_order");
            String orderNo = placeOrder(userId, req.optString("", ""));
            res.put("data", new JSONObject().put("orderNo", orderNo).put("orderInfo", "out_trade_no=" + orderNo));
        } else {
            requestLog.add("orders");
            JSONArray arr = new JSONArray();
            for (Order o : orders.values()) {
                arr.put(new JSONObject().put("orderNo", o.orderNo).put("status", o.paid ? "paid" : "unpaid")
                        .put("createTime", o.createTime).put("userId", o.userId));
            }
            res.put("data", new JSONObject().put("orders", arr).put("hasMore", false));
        }
        return res;
    }

    private static String md5(byte[] body) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(body)) {
            sb.append(String.format("%02x", b & 0xFF));
        }
        return sb.toString();
    }
}
