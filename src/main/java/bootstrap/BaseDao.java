/*
 * Turns OkHttp's per-call network events into the app's on* hooks. Each EventListener override is
 * final and forwards to a hook, so subclasses override only the hooks, which do nothing by
 * default. Some hooks get a different shape than the OkHttp event: proxy selection arrives as the
 * URL overloads of onRequestBodyStart and onRequestBodyEnd, connect start carries no protocol, and
 * a secure connect reports its length in milliseconds. The only state is the handshake start time,
 * written on secureConnectStart and read on secureConnectEnd, so those two events must come in
 * that order for one handshake at a time.
 */
package bootstrap;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp's call event listener under the callback names the app's listeners override
 * (net.ixredor.timing.TimingEventListener): each OkHttp event is handed to its on* callback.
 */
public abstract class BaseDao extends EventListener {

    /** Creates one listener per call, as OkHttp's EventListener.Factory. */
    public interface Factory extends EventListener.Factory {
        /**
         * Narrows OkHttp's factory so each call's listener is a BaseDao, not a plain
         * EventListener.
         */
        @Override
        BaseDao create(Call call);
    }

    /**
     * System.nanoTime() taken when the TLS handshake starts; it is only meaningful between
     * secureConnectStart and the matching secureConnectEnd.
     */
    private long secureConnectStart;

    /**
     * The overrides are final so a subclass cannot skip the routing below; it overrides the on*
     * hooks instead.
     */
    @Override
    public final void callStart(Call call) {
        onCallStart(call);
    }

    /**
     * Proxy selection goes to the URL overload of onRequestBodyStart, not to a proxy hook; the
     * proxies chosen at the end are not passed on.
     */
    @Override
    public final void proxySelectStart(Call call, HttpUrl url) {
        onRequestBodyStart(call, url);
    }

    @Override
    public final void proxySelectEnd(Call call, HttpUrl url, List<Proxy> proxies) {
        onRequestBodyEnd(call, url);
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        onDnsStart(call, domainName);
    }

    @Override
    public final void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        onDnsEnd(call, domainName, inetAddressList);
    }

    /**
     * OkHttp gives no protocol at connect start, so the hook's protocol argument is always null
     * here.
     */
    @Override
    public final void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        onConnectStart(call, inetSocketAddress, proxy, null);
    }

    @Override
    public final void secureConnectStart(Call call) {
        // Stored before the hook runs, so time spent in onSecureConnectStart counts toward the
        // handshake length.
        secureConnectStart = System.nanoTime();
        onSecureConnectStart(call);
    }

    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        // Nanoseconds divided by 1,000,000 give whole milliseconds, rounded down: a 45,800,000 ns
        // handshake is reported as 45.
        onSecureConnectEnd(call, (System.nanoTime() - secureConnectStart) / 1000000L);
    }

    /**
     * The protocol OkHttp settled on is dropped; only connectFailed passes one through.
     */
    @Override
    public final void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        onConnectEnd(call, inetSocketAddress, proxy);
    }

    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        onConnectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        onConnectionAcquired(call, connection);
    }

    @Override
    public final void requestHeadersStart(Call call) {
        onRequestHeadersStart(call);
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        onRequestHeadersEnd(call, request);
    }

    /**
     * The byte count is reported first, then the body-end hook without the URL; events not
     * overridden here, such as requestBodyStart and responseBodyEnd, keep OkHttp's empty defaults.
     */
    @Override
    public final void requestBodyEnd(Call call, long byteCount) {
        onBytesSent(call, byteCount);
        onRequestBodyEnd(call);
    }

    @Override
    public final void responseHeadersStart(Call call) {
        onResponseHeadersStart(call);
    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        onResponseHeadersEnd(call, response);
    }

    @Override
    public final void responseBodyStart(Call call) {
        onResponseBodyStart(call);
    }

    @Override
    public final void callEnd(Call call) {
        onCallEnd(call);
    }

    @Override
    public final void callFailed(Call call, IOException ioe) {
        onCallFailed(call, ioe);
    }

    /**
     * Each hook below is empty, so a subclass overrides only the events it needs.
     */
    public void onCallStart(Call call) {
    }

    public void onDnsStart(Call call, String domainName) {
    }

    public void onDnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
    }

    /**
     * Reached only from connectStart, which passes null for protocol.
     */
    public void onConnectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
    }

    public void onConnectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
    }

    public void onConnectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
    }

    public void onSecureConnectStart(Call call) {
    }

    /**
     * handshakeDuration is in milliseconds, computed in secureConnectEnd.
     */
    public void onSecureConnectEnd(Call call, long handshakeDuration) {
    }

    public void onConnectionAcquired(Call call, Connection connection) {
    }

    /** The call starts selecting a proxy for the URL (OkHttp's proxySelectStart). */
    public void onRequestBodyStart(Call call, HttpUrl url) {
    }

    public void onRequestHeadersEnd(Call call, Request request) {
    }

    public void onRequestHeadersStart(Call call) {
    }

    /** The proxies for the URL are chosen (OkHttp's proxySelectEnd). */
    public void onRequestBodyEnd(Call call, HttpUrl url) {
    }

    /**
     * Receives the request body's byte count, just before onRequestBodyEnd(Call).
     */
    public void onBytesSent(Call call, long bytes) {
    }

    public void onResponseBodyStart(Call call) {
    }

    public void onResponseHeadersStart(Call call) {
    }

    public void onResponseHeadersEnd(Call call, Response response) {
    }

    /**
     * The Call-only overload, fired when the request body is written; the overload with a URL is
     * proxy selection.
     */
    public void onRequestBodyEnd(Call call) {
    }

    public void onCallFailed(Call call, IOException ioe) {
    }

    public void onCallEnd(Call call) {
    }
}
