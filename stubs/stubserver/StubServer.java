// Stands in for the servers the app can't reach from here: YouTube's mobile pages (/results,
// /playlist, answered by YoutubePages) and the app's API (/v1/..., answered by ApiRoutes). One
// local HTTP server on 127.0.0.1 and a free port; the test App (src/test/java/com/alpha/stream/
// TestApp.java) sends every request of the app's OkHttpClient here. Answers are computed from the
// catalogue files in src/test/resources/stubserver/ and each request's query.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    private static StubServer instance;

    private final HttpServer server;

    /** "METHOD /path?query" of every request that reached the server, oldest first. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    /** The one server of this process, started on first use. */
    public static synchronized StubServer get() {
        if (instance == null) {
            try {
                instance = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        YoutubePages.install(this);
        ApiRoutes.install(this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Answers requests whose path starts with prefix, and logs them in requests. */
    public void route(String prefix, final HttpHandler handler) {
        server.createContext(prefix, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                        + (query == null ? "" : "?" + query));
                try {
                    handler.handle(exchange);
                } catch (RuntimeException e) {
                    send(exchange, 500, e.toString());
                }
            }
        });
    }

    /** The decoded query parameters of a request (the last value of a repeated name). */
    public static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null)
            return params;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }

    public static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The tab-separated rows of a catalogue file in src/test/resources/stubserver/, without blank
     * lines and lines starting with '#'.
     */
    public static List<String[]> catalogue(String name) {
        List<String[]> rows = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/" + name), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty() && !line.startsWith("#"))
                    rows.add(line.split("\t", -1));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
