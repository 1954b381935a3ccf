// Stand-in for the app's hotfix patch server (hidden host). Serves on loopback only; the app
// reaches it on 127.0.0.1 at the port of the setting patch.server.port. It holds the patch a
// test publishes: /patch/check answers its download address and MD5 (computed here), /patch/file
// serves it (the first failFirst requests fail, to exercise retries), and /patch/report stores
// each report the app posts.
package backend.patch;

import backend.StandInBackend;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PatchStandIn {
    private final HttpServer server;
    private volatile byte[] patch;
    private volatile int failFirst;
    public final AtomicInteger checkRequests = new AtomicInteger();
    public final AtomicInteger fileRequests = new AtomicInteger();
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());

    public PatchStandIn(int port) throws IOException {
        server = StandInBackend.loopback(port, this::handle);
    }

    public PatchStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /**
     * Serves on its own for a run of the start command (-Dpatch.server.port=the printed port):
     * publishes the patch file args[0], serves args[1] seconds, then prints what it was asked.
     */
    public static void main(String[] args) throws Exception {
        PatchStandIn server = new PatchStandIn(0).start();
        server.publish(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(args[0])), 0);
        System.out.println(server.port());
        Thread.sleep(Long.parseLong(args[1]) * 1000);
        System.out.println("checks " + server.checkRequests + ", file requests " + server.fileRequests + ", reports " + server.reports);
        server.stop();
    }

    /** The patch the server offers from now on; its first failFirst downloads fail. */
    public void publish(byte[] bytes, int failFirst) {
        this.patch = bytes;
        this.failFirst = failFirst;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = StandInBackend.readAll(ex.getRequestBody());
        byte[] answer = new byte[0];
        int status = 200;
        byte[] current = patch;
        if ("/patch/check".equals(path)) {
            checkRequests.incrementAndGet();
            if (current == null) {
                status = 204;
            } else {
                answer = ("http://127.0.0.1:" + port() + "/patch/file\n" + md5(current)).getBytes(StandardCharsets.UTF_8);
            }
        } else if ("/patch/file".equals(path)) {
            if (fileRequests.incrementAndGet() <= failFirst || current == null) {
                status = 503;
            } else {
                answer = current;
            }
        } else if ("/patch/report".equals(path)) {
            reports.add(new String(body, StandardCharsets.UTF_8));
        } else {
            status = 404;
        }
        ex.sendResponseHeaders(status, status == 204 ? -1 : answer.length);
        if (status != 204) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(answer);
            }
        }
        ex.close();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                s.append(String.format("%02x", b));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
