package app.net;

import android.os.SystemClock;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import bootstrap.Connection;
import bootstrap.FlagSet;
import bootstrap.HttpRequest;
import bootstrap.HttpResponse;
import app.core.device.Bucket;
import app.core.device.SdkBridge;

/**
 * Holds timing info collected while a request is tracked.
 */
public class RequestTrace {

    /**
     * Seeded from the wall clock once per process; ids drawn from it are random, not guaranteed
     * unique.
     */
    public static final Random RANDOM = new Random(System.currentTimeMillis());
    public IOException ioException;
    public int responseCode;
    public final List<Session> sessions = new ArrayList<Session>();
    public final long id = RANDOM.nextLong();
    public long startTime;
    public long elapsedMs;
    public Connection connection;
    public boolean success;
    public Connection lastConnection;

    public RequestTrace(boolean flag) {
    }

    public String toString() {
        return describe(this);
    }

    public Session newSession() {
        Session session = new Session();
        sessions.add(session);
        return session;
    }

    /**
     * Every later elapsedMs is measured from this value, so finish and fail need the same clock.
     */
    public void start(FlagSet flags, long now) {
        startTime = now;
        connection = flags.owner().connection();
    }

    public void setResponse(HttpResponse result) {
        responseCode = result.code();
    }

    /**
     * Only finish sets success; after fail it stays false, with ioException set instead.
     */
    public void finish(FlagSet flags, long now) {
        elapsedMs = now - startTime;
        success = true;
    }

    public void fail(IOException e, FlagSet flags, long now) {
        elapsedMs = now - startTime;
        ioException = e;
    }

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

        /**
         * Uses SystemClock.elapsedRealtime(); differences with other fields mean something only on
         * that clock.
         */
        public Timing() {
            this.createdAt = SystemClock.elapsedRealtime();
        }

        public String toString() {
            return describe(this);
        }

        /**
         * Measured from start, not dnsStart, so setStart must come first: start=100, dnsEnd=150
         * gives dnsDuration 50.
         */
        public void setDns(long start, long end) {
            this.dnsStart = start;
            this.dnsEnd = end;
            this.dnsDuration = end - this.start;
        }

        /**
         * Measured from connectStart, so setConnectStart must come first: connectStart=200,
         * secureEnd=260 gives 60.
         */
        public void setSecure(long start, long end) {
            this.secureStart = start;
            this.secureEnd = end;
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

        /**
         * Measured from requestEnd, so setRequestEnd must come first; otherwise now is taken
         * against 0.
         */
        public void setResponseBody(HttpResponse response, long now) {
            responseBodyDuration = now - requestEnd;
            response.code();
        }

        public void setHandshakeStart(long handshakeStart) {
            this.handshakeStart = handshakeStart;
        }

        /**
         * Measured from handshakeStart; if it was never set, the duration is simply the raw now
         * value.
         */
        public void setResponseHeaders(long now, HttpRequest request) {
            responseStart = now;
            responseDuration = responseStart - handshakeStart;
        }
    }

    public static class Attempt {

        public long start;
        public long duration;
        public long connectDuration;
        public long connectStart;
        public long requestStart;
        public InetSocketAddress address;

        public void start(long now, InetSocketAddress socketAddress, Proxy proxy) {
            start = now;
            address = socketAddress;
        }

        /**
         * duration is now minus the value passed to start; call start first.
         */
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

        /**
         * Uses connectStart from setConnectStart; without it connectDuration is just connectEnd.
         */
        public void setConnectEnd(long connectEnd) {
            connectDuration = connectEnd - connectStart;
        }

        public String toString() {
            return describe(this);
        }
    }

    public static String describe(Object o) {
        return String.valueOf(o);
    }

    public static class Session {
        public final List<Attempt> attempts = new ArrayList<Attempt>();
        public final List<Timing> timings = new ArrayList<Timing>();
        public long start;
        public long duration;
        /**
         * Read once, when the session is constructed, and not updated later.
         */
        public final byte networkType = Bucket.NetworkUtils.networkType(SdkBridge.getContext2());

        public String toString() {
            return describe(this);
        }

        public void setStart(long now) {
            start = now;
        }

        /**
         * Each call appends a new Attempt; earlier ones stay in the list in order.
         */
        public Attempt newAttempt() {
            Attempt attempt = new Attempt();
            attempts.add(attempt);
            return attempt;
        }

        public void end(long now) {
            duration = now - start;
        }

        public Timing newTiming() {
            Timing timing = new Timing();
            timings.add(timing);
            return timing;
        }
    }
}
