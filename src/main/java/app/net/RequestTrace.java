/*
 * Records timing and outcome for HTTP calls made with OkHttp. A RequestTrace keeps call-level
 * results (start time, elapsed time, response code, success flag or IOException) and owns a list
 * of Session objects. Each Session owns lists of Attempt objects, which hold connection phases
 * such as DNS, connect, TLS start and connection acquisition, and Timing objects, which hold
 * request and response phase stamps. Callers pass the "now" values in, and durations are
 * differences of those values, so all stamps for one trace must come from the same clock. The code
 * here only appends to the lists and does no synchronization.
 */
package app.net;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import app.core.device.Bucket;
import app.core.device.SdkBridge;

/**
 * Holds timing info collected while a request is tracked.
 */
public class RequestTrace {

    /**
     * Seeded once from wall-clock time at class load and shared by every instance; each trace
     * draws its id from it.
     */
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    public IOException ioException;
    public int responseCode;
    public final List<Session> sessions = new ArrayList<Session>();
    /**
     * A random 64-bit value drawn at construction; nothing checks it for uniqueness.
     */
    public final long id = RANDOM.nextLong();
    public long startTime;
    public long elapsedMs;
    public Connection connection;
    public boolean success;
    public Connection lastConnection;
    public HttpUrl requestUrl;

    public RequestTrace(boolean flag) {
    }

    /**
     * Gives the class name and identity hash, not the field values.
     */
    public String toString() {
        return describe(this);
    }

    /** A new session for a (re)started attempt of the call. */
    public Session snapshot() {
        // The session is added to the list before its start is stamped, so it is already visible
        // in sessions with a start of 0.
        Session session = newSession();
        session.setStart(SystemClock.elapsedRealtime());
        return session;
    }

    /**
     * callStart, callEnd and callFailed only forward to start, finish and fail; the Call argument
     * is not read.
     */
    public void callStart(Call call, long now) {
        start(call, now);
    }

    public void callEnd(Call call, long now) {
        finish(call, now);
    }

    public void callFailed(IOException e, Call call, long now) {
        fail(e, call, now);
    }

    public Session newSession() {
        Session session = new Session();
        sessions.add(session);
        return session;
    }

    public void start(Call flags, long now) {
        startTime = now;
        // Copies whatever lastConnection holds at call start; later changes to lastConnection do
        // not reach connection.
        connection = lastConnection;
    }

    public void setResponse(Response result) {
        responseCode = result.code();
    }

    public void finish(Call flags, long now) {
        // If start never ran, startTime is 0 and elapsedMs equals now. With startTime 1000 and now
        // 1350 the result is 350.
        elapsedMs = now - startTime;
        success = true;
    }

    public void fail(IOException e, Call flags, long now) {
        // success keeps its default false here, but a fail after finish leaves success true with
        // the exception also set.
        elapsedMs = now - startTime;
        ioException = e;
    }

    /**
     * Request and response phase stamps, where a field left at 0 means the phase was not recorded.
     */
    public static class Timing {

        public long createdAt;
        public long start;
        public long dnsStart;
        public long dnsEnd;
        public long dnsDuration;
        public long secureStart;
        public long secureEnd;
        public long secureDuration;
        public long connectStart;
        public long requestEnd;
        public long handshakeStart;
        public long responseStart;
        public long responseDuration;
        public long responseBodyDuration;
        public long requestBodyStart;
        public long bytesSent;
        public long responseHeadersStart;
        public long responseBodyStart;
        public long responseBodyEnd;

        public Timing() {
            this.createdAt = SystemClock.elapsedRealtime();
        }

        public String toString() {
            return describe(this);
        }

        public void setDns(long start, long end) {
            this.dnsStart = start;
            this.dnsEnd = end;
            // Counts from the start set through setStart, so with start 100 and end 160
            // dnsDuration is 60.
            this.dnsDuration = end - this.start;
        }

        public void setSecure(long start, long end) {
            this.secureStart = start;
            this.secureEnd = end;
            // Counts from connectStart, so setConnectStart must run first; otherwise the duration
            // equals end.
            this.secureDuration = end - connectStart;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void onBodyEnd(long end) {

        }

        public void setCreatedAt(long now) {
            createdAt = now;
        }

        public void setConnectStart(long start) {
            this.connectStart = start;
        }

        public void setRequestEnd(long end) {
            requestEnd = end;
            Math.max(secureEnd, responseStart);
        }

        public void setResponseBody(Response response, long now) {
            // With requestEnd 500 and now 620 this gives 120.
            responseBodyDuration = now - requestEnd;
            response.code();
        }

        public void requestBodyStart(long now) {
            requestBodyStart = now;
        }

        public void secureConnectEnd(long handshakeDuration, long now) {
            secureEnd = now;
            // Overwrites any secureDuration that setSecure derived with the handshake duration
            // passed in.
            secureDuration = handshakeDuration;
        }

        public void requestHeadersStart(long now) {
            // Using one stamp for both start and handshakeStart makes responseDuration later
            // measure from the start of the request headers.
            setStart(now);
            setHandshakeStart(now);
        }

        public void requestHeadersEnd(long now, Request request) {
            setResponseHeaders(now, request);
        }

        public void requestBodyEnd(long now) {
            setRequestEnd(now);
        }

        public void bytesSent(long bytes, long now) {
            // Adds across calls, so the field is a running total; now is not stored.
            bytesSent += bytes;
        }

        public void responseHeadersStart(long now) {
            responseHeadersStart = now;
        }

        public void responseHeadersEnd(Response response, long now) {
            // With no request body, requestEnd is still 0, so the response-headers start stands in
            // for it. With headers start 400 and now 450, responseBodyDuration is 50.
            if (requestEnd == 0) {
                setRequestEnd(responseHeadersStart);
            }
            setResponseBody(response, now);
        }

        public void responseBodyStart(long now) {
            responseBodyStart = now;
        }

        public void responseBodyEnd(long now) {
            responseBodyEnd = now;
            onBodyEnd(now);
        }

        public void setHandshakeStart(long handshakeStart) {
            this.handshakeStart = handshakeStart;
        }

        public void setResponseHeaders(long now, Request request) {
            responseStart = now;
            // With handshakeStart 300 and now 380 this gives 80.
            responseDuration = responseStart - handshakeStart;
        }
    }

    /**
     * Connection-phase stamps for one connection attempt within a session.
     */
    public static class Attempt {

        public long start;
        public long duration;
        public long connectDuration;
        public long connectStart;
        public long requestStart;
        public InetSocketAddress address;
        public long dnsStart;
        public long dnsDuration;
        public long secureStart;
        public long acquiredAt;

        public void dnsStart(long now) {
            dnsStart = now;
        }

        public void dnsEnd(long now) {
            dnsDuration = now - dnsStart;
        }

        public void connectStart(long now) {
            setConnectStart(now);
        }

        public void connectEnd(long now, InetSocketAddress socketAddress, Proxy proxy) {
            // The attempt's start becomes the connect start time. With connectStart 200 and now
            // 260, connectDuration is 60; the proxy is not kept.
            start(connectStart, socketAddress, proxy);
            setConnectEnd(now);
        }

        public void secureConnectStart(long now) {
            secureStart = now;
        }

        public void connectionAcquired(long now) {
            acquiredAt = now;
            // duration is measured from start, which only connectEnd sets; if no connect happened,
            // start is 0 and duration equals now.
            end(now);
        }

        public void start(long now, InetSocketAddress socketAddress, Proxy proxy) {
            start = now;
            address = socketAddress;
        }

        public void end(long now) {
            duration = now - start;
        }

        public void setConnectStart(long now) {
            this.connectStart = now;
        }

        public void onComplete(long connectEnd) {
        }

        public void setRequestStart(long requestStart) {
            this.requestStart = requestStart;
        }

        public void setConnectEnd(long connectEnd) {
            connectDuration = connectEnd - connectStart;
        }

        public String toString() {
            return describe(this);
        }
    }

    public static String describe(Object o) {
        // Returns "null" for a null argument instead of throwing.
        return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
    }

    public static class Session {
        public final List<Attempt> attempts = new ArrayList<Attempt>();
        public final List<Timing> timings = new ArrayList<Timing>();
        public long start;
        public long duration;
        /**
         * Read once when the session is built, so a later network change does not update it.
         */
        public final byte networkType = Bucket.NetworkUtils.networkType(SdkBridge.getContext2());

        public String toString() {
            return describe(this);
        }

        public void setStart(long now) {
            start = now;
        }

        public Attempt newAttempt() {
            Attempt attempt = new Attempt();
            attempts.add(attempt);
            return attempt;
        }

        public void end(long now) {
            // markResponseBody routes here, so the session's duration ends at the response-body
            // stamp.
            duration = now - start;
        }

        public long requestBodyAt;

        public Attempt newPhases() {
            // newPhases and newItem are aliases for newAttempt and newTiming, and each call
            // appends a new entry.
            return newAttempt();
        }

        public Timing newItem() {
            return newTiming();
        }

        public void markRequestBody(long now) {
            requestBodyAt = now;
        }

        public void markResponseBody(long now) {
            end(now);
        }

        public Timing newTiming() {
            Timing timing = new Timing();
            timings.add(timing);
            return timing;
        }
    }
}
