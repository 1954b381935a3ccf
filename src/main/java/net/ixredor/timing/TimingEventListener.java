/*
 * Records how long each phase of a network call takes and hands the finished RequestTrace to every
 * registered TraceListener. Every callback reads SystemClock.elapsedRealtime(), calls recordStage,
 * then writes the time into one of three nested records: the Session in snapshot (taken at call
 * start), the Attempt in phases (begun at each DNS start), or the Timing in item (begun at request
 * body start). Callbacks that use phases or item rely on onDnsStart or onRequestBodyStart having
 * run first on this instance. A call failure always notifies listeners; a call end does so unless
 * a 301 response set redirected.
 */
package net.ixredor.timing;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.net.TraceListener;
import app.net.RequestTrace;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import bootstrap.BaseDao;

public class TimingEventListener extends BaseDao {

    // Stage numbers; recordStage() compares them to detect a new attempt on the same call
    private static final int STAGE_CALL_START = 1;
    private static final int STAGE_DNS_START = 2;
    private static final int STAGE_DNS_END = 3;
    private static final int STAGE_CONNECT_END = 4;
    private static final int STAGE_SECURE_CONNECT_START = 5;
    private static final int STAGE_CONNECTION_ACQUIRED = 6;
    private static final int STAGE_CONNECT_FAIL = 7;
    private static final int STAGE_CONNECT_START = 8;
    private static final int STAGE_REQUEST_BODY_START = 9;
    private static final int STAGE_REQUEST_HEADERS_START = 10;
    private static final int STAGE_REQUEST_HEADERS_END = 11;
    private static final int STAGE_REQUEST_BODY_END = 12;
    private static final int STAGE_BYTES_SENT = 13;
    private static final int STAGE_RESPONSE_HEADERS_START = 14;
    private static final int STAGE_RESPONSE_HEADERS_END = 15;
    private static final int STAGE_RESPONSE_BODY_START = 16;
    private static final int STAGE_SECURE_CONNECT_END = 17;
    private static final int STAGE_RESPONSE_BODY_END = 18;
    private static final int STAGE_CALL_FAIL = 19;
    private static final int STAGE_CALL_END = 20;

    /**
     * Shared by every instance; addListener and notifyListeners both lock on the list itself.
     */
    public static final List<TraceListener> LISTENERS = new ArrayList<>();

    public final RequestTrace trace;

    /**
     * Set by a 301 response and cleared by the next onCallEnd, which then skips recording.
     */
    public boolean redirected;

    /**
     * Last stage passed to recordStage; starts at 0, so the first stage recorded never counts as a
     * step backward.
     */
    public int stage;
    public RequestTrace.Session snapshot;
    public RequestTrace.Attempt phases;
    public RequestTrace.Timing item;

    /**
     * Only recordDetails reaches the RequestTrace.
     */
    public TimingEventListener(int id, boolean recordDetails) {
        this.trace = new RequestTrace(recordDetails);
    }

    /**
     * Null is ignored, and contains() keeps a listener already present from being added twice.
     */
    public static void addListener(TraceListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (LISTENERS) {
            if (!LISTENERS.contains(listener)) {
                LISTENERS.add(listener);
            }
        }
    }

    public static void notifyListeners(RequestTrace trace) {
        // The lock is held for the whole loop, so addListener on another thread waits until every
        // listener has returned.
        synchronized (LISTENERS) {
            for (TraceListener listener : LISTENERS) {
                listener.onTraceComplete(trace);
            }
        }
    }

    @Override
    public void onCallStart(Call call) {
        super.onCallStart(call);
        // elapsedRealtime is milliseconds since boot and keeps counting through deep sleep, so
        // differences between stamps stay valid.
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_CALL_START);
        trace.callStart(call, t);
        // The Session taken here is the one the next onDnsStart builds its Attempt from.
        snapshot = trace.snapshot();
    }

    @Override
    public void onDnsStart(Call call, String domainName) {
        super.onDnsStart(call, domainName);
        captureRequestUrl(call);
        long t = SystemClock.elapsedRealtime();
        // recordStage runs before newPhases, so if it has just replaced snapshot the new Attempt
        // belongs to the new Session.
        recordStage(STAGE_DNS_START);
        phases = snapshot.newPhases();
        phases.dnsStart(t);
    }

    @Override
    public void onDnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.onDnsEnd(call, domainName, inetAddressList);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_DNS_END);
        phases.dnsEnd(t);
    }

    @Override
    public void onConnectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.onConnectStart(call, inetSocketAddress, proxy, protocol);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_CONNECT_START);
        phases.connectStart(t);
    }

    @Override
    public void onConnectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long t = SystemClock.elapsedRealtime();
        // A failed connect is closed with connectEnd, the same as a successful one, so the Attempt
        // gets an end time either way; the exception itself is not stored.
        recordStage(STAGE_CONNECT_FAIL);
        phases.connectEnd(t, inetSocketAddress, proxy);
    }

    @Override
    public void onConnectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.onConnectEnd(call, inetSocketAddress, proxy);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_CONNECT_END);
        phases.connectEnd(t, inetSocketAddress, proxy);
    }

    @Override
    public void onSecureConnectStart(Call call) {
        super.onSecureConnectStart(call);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_SECURE_CONNECT_START);
        phases.secureConnectStart(t);
    }

    @Override
    public void onSecureConnectEnd(Call call, long handshakeDuration) {
        super.onSecureConnectEnd(call, handshakeDuration);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_SECURE_CONNECT_END);
        // Unlike the other connect stages, the handshake duration goes to the current Timing item,
        // not the Attempt.
        item.secureConnectEnd(handshakeDuration, t);
    }

    @Override
    public void onConnectionAcquired(Call call, Connection connection) {
        super.onConnectionAcquired(call, connection);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_CONNECTION_ACQUIRED);
        phases.connectionAcquired(t);
    }

    @Override
    public void onRequestBodyStart(Call call, HttpUrl request) {
        super.onRequestBodyStart(call, request);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_REQUEST_BODY_START);
        // The Session is marked and a new Timing item starts at the same timestamp t.
        snapshot.markRequestBody(t);
        item = snapshot.newItem();
        item.requestBodyStart(t);
    }

    @Override
    public void onRequestHeadersEnd(Call call, Request request) {
        super.onRequestHeadersEnd(call, request);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_REQUEST_HEADERS_END);
        item.requestHeadersEnd(t, request);
    }

    @Override
    public void onRequestHeadersStart(Call call) {
        super.onRequestHeadersStart(call);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_REQUEST_HEADERS_START);
        item.requestHeadersStart(t);
    }

    @Override
    public void onRequestBodyEnd(Call call, HttpUrl request) {
        super.onRequestBodyEnd(call, request);
        long t = SystemClock.elapsedRealtime();
        // This overload records STAGE_RESPONSE_BODY_END, the stage recordStage checks when a later
        // DNS start has to open a new Session.
        recordStage(STAGE_RESPONSE_BODY_END);
        snapshot.markResponseBody(t);
        item.responseBodyEnd(t);
    }

    @Override
    public void onBytesSent(Call call, long bytes) {
        super.onBytesSent(call, bytes);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_BYTES_SENT);
        item.bytesSent(bytes, t);
    }

    @Override
    public void onResponseBodyStart(Call call) {
        super.onResponseBodyStart(call);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_RESPONSE_BODY_START);
        item.responseBodyStart(t);
    }

    @Override
    public void onResponseHeadersStart(Call call) {
        super.onResponseHeadersStart(call);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_RESPONSE_HEADERS_START);
        item.responseHeadersStart(t);
    }

    @Override
    public void onResponseHeadersEnd(Call call, Response response) {
        super.onResponseHeadersEnd(call, response);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_RESPONSE_HEADERS_END);
        trace.setResponse(response);
        item.responseHeadersEnd(response, t);
        // Only status 301 sets the flag; other 3xx codes still let onCallEnd record and notify.
        if (response.code() == 301) {
            redirected = true;
        }
    }

    @Override
    public void onRequestBodyEnd(Call call) {
        super.onRequestBodyEnd(call);
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_REQUEST_BODY_END);
        item.requestBodyEnd(t);
    }

    @Override
    public void onCallFailed(Call call, IOException ioe) {
        super.onCallFailed(call, ioe);
        long t = SystemClock.elapsedRealtime();
        // Checked before recordStage overwrites stage: if DNS was still in progress, its timing is
        // closed at the failure time.
        if (stage == STAGE_DNS_START) {
            phases.dnsEnd(t);
        }
        recordStage(STAGE_CALL_FAIL);
        trace.callFailed(ioe, call, t);
        // Failure notifies even when redirected is set.
        notifyListeners(trace);
    }

    @Override
    public void onCallEnd(Call call) {
        super.onCallEnd(call);
        // Example: a 301 sets redirected, so the next onCallEnd only clears it and returns; a
        // later onCallEnd records the end and notifies.
        if (redirected) {
            redirected = false;
            return;
        }
        long t = SystemClock.elapsedRealtime();
        recordStage(STAGE_CALL_END);
        trace.callEnd(call, t);
        notifyListeners(trace);
    }

    /**
     * Only two backward moves open a new record. Example: stage 18 followed by DNS_START (2) takes
     * a new Session; stage 17 (SECURE_CONNECT_END) followed by REQUEST_HEADERS_START (10) starts a
     * new Timing item. Any other move, such as 20 back to 1, just stores the new stage.
     */
    public final void recordStage(int stage) {
        if (stage < this.stage) {
            if (this.stage == STAGE_RESPONSE_BODY_END && stage == STAGE_DNS_START) {
                snapshot = trace.snapshot();
            } else if (this.stage == STAGE_SECURE_CONNECT_END && stage == STAGE_REQUEST_HEADERS_START) {
                item = snapshot.newItem();
            }
        }
        this.stage = stage;
    }

    public final void captureRequestUrl(Call call) {
        String url = call.request().url().toString();
        // An empty URL string stores null; otherwise HttpUrl.parse stores the parsed URL, or null
        // when the string does not parse.
        if (TextUtils.isEmpty(url)) {
            trace.requestUrl = null;
        } else {
            trace.requestUrl = HttpUrl.parse(url);
        }
    }
}
