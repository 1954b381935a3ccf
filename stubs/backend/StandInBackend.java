// Stand-in for the app's hidden backend servers (rules, path queries, analytics, logs, config).
// Serves on loopback only; the app reaches it through the base URL in app.net.Backend.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores every request body it receives under its path and answers from that stored state:
 * a POST appends and answers with the count now stored there, or with the server's own data set
 * for the path (answer: e.g. the rule server's rules; raw-deflated when the request body is an
 * octet-stream, as the app's secure client expects); a GET answers with what was stored under
 * the path (a JSON array of the stored bodies); a PUT replaces the stored list.
 */
public final class StandInBackend {
    private final HttpServer server;
    private final Map<String, List<byte[]>> store = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, List<String>> headers = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Map<String, byte[]> answers = Collections.synchronizedMap(new LinkedHashMap<>());

    public StandInBackend(int port) throws IOException {
        server = loopback(port, this::handle);
    }

    /** A server on 127.0.0.1 at the given port (0 = any free one) handing every path to handler. */
    public static HttpServer loopback(int port, HttpHandler handler) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", handler);
        return s;
    }

    public StandInBackend start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Serves on its own for a run of the start command: prints its port, serves args[0] seconds, then prints each path and the count of bodies it received. */
    public static void main(String[] args) throws Exception {
        StandInBackend backend = new StandInBackend(0).start();
        System.out.println(backend.port());
        Thread.sleep(Long.parseLong(args[0]) * 1000);
        backend.store.forEach((path, bodies) -> System.out.println(path + " " + bodies.size()));
        backend.stop();
    }

    /** The server's own data that a POST to the path is answered with from now on (e.g. the rules of the path query). */
    public StandInBackend answer(String path, String body) {
        answers.put(path, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** Bodies stored under a path, oldest first. */
    public List<byte[]> received(String path) {
        List<byte[]> list = store.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Request header lines ("name: value") of the requests stored under a path. */
    public List<String> headers(String path) {
        List<String> list = headers.get(path);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        String method = ex.getRequestMethod();
        byte[] answer;
        int status = 200;
        if ("POST".equals(method) || "PUT".equals(method)) {
            int count;
            synchronized (store) {
                List<byte[]> list = store.computeIfAbsent(path, k -> new ArrayList<>());
                if ("PUT".equals(method)) {
                    list.clear();
                }
                list.add(body);
                count = list.size();
                List<String> hs = headers.computeIfAbsent(path, k -> new ArrayList<>());
                for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                    for (String v : e.getValue()) {
                        hs.add(e.getKey().toLowerCase() + ": " + v);
                    }
                }
            }
            answer = answers.containsKey(path) ? answers.get(path)
                    : ("{\"code\":0,\"stored\":" + count + "}").getBytes(StandardCharsets.UTF_8);
        } else {
            List<byte[]> list = received(path);
            if (list.isEmpty()) {
                status = 404;
                answer = "{\"code\":404}".getBytes(StandardCharsets.UTF_8);
            } else {
                // A single stored body is served as it was stored; several are joined in a JSON array.
                if (list.size() == 1) {
                    answer = list.get(0);
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    out.write('[');
                    for (int i = 0; i < list.size(); i++) {
                        if (i > 0) out.write(',');
                        out.write(list.get(i));
                    }
                    out.write(']');
                    answer = out.toByteArray();
                }
            }
        }
        // The app's secure client posts octet-stream bodies and reads raw-deflated answers.
        if ("application/octet-stream".equals(ex.getRequestHeaders().getFirst("Content-Type"))) {
            java.util.zip.Deflater deflater = new java.util.zip.Deflater(9, true);
            deflater.setInput(answer);
            deflater.finish();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            while (!deflater.finished()) {
                out.write(buf, 0, deflater.deflate(buf));
            }
            deflater.end();
            answer = out.toByteArray();
        }
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(status, answer.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(answer);
        }
    }

    /** The whole of a request body. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
