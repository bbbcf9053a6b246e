// Stands in for the app's API server (https://api.media-service.example/v1/): /v1/playlists and
// /v1/songs answer the playlists or songs of the list named by the request's "list", twenty at a
// time from the offset in "next", computed from api.tsv (each row: kind, list key, title, count).
// A list key "L.*" stands for the entries L.1 to L.N of a list L whose playlists row counts N,
// "*.*" for the entries of any such list; any other list key is answered 404.
// The reply is a page as the app reads it: items, the "next" it was asked with, and the offset of
// the page after it as "extra" (absent on the last page).
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiRoutes {

    static final int PAGE_SIZE = 20;

    /** A list whose next request is answered with 503 (tests set it; null for none). */
    public static volatile String failing;

    static void install(StubServer server) {
        server.route("/v1/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String kind = exchange.getRequestURI().getPath().substring("/v1/".length());
                Map<String, String> query = StubServer.query(exchange);
                String list = query.get("list");
                if (list != null && list.equals(failing)) {
                    failing = null;
                    StubServer.send(exchange, 503, "");
                    return;
                }
                String[] row = find(kind, list);
                if (row == null) {
                    StubServer.send(exchange, 404, "");
                    return;
                }
                int count = Integer.parseInt(row[3]);
                int start = query.containsKey("next") ? Integer.parseInt(query.get("next")) : 0;
                int end = Math.min(count, start + PAGE_SIZE);
                List<Object> items = new ArrayList<>();
                for (int i = start + 1; i <= end; i++) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", list + "." + i);
                    item.put("title", row[2] + " " + i);
                    if ("songs".equals(kind)) {
                        item.put("author", list);
                        item.put("duration", 60 + i);
                    }
                    items.add(item);
                }
                Map<String, Object> page = new LinkedHashMap<>();
                page.put("items", items);
                page.put("next", query.get("next"));
                if (end < count)
                    page.put("extra", String.valueOf(end));
                StubServer.send(exchange, 200, new Gson().toJson(page));
            }
        });
    }

    /**
     * The row for the list: its own, else (for an entry the playlists of its list count) its list's
     * numbered-entry row, else the "*.*" row; null for a list the catalogue doesn't hold.
     */
    static String[] find(String kind, String list) {
        int dot = list == null ? -1 : list.lastIndexOf('.');
        String[] of = dot < 0 ? null : find("playlists", list.substring(0, dot));
        boolean entry = of != null && list.substring(dot + 1).matches("\\d+")
                && Integer.parseInt(list.substring(dot + 1)) <= Integer.parseInt(of[3]);
        String[] any = null;
        String[] numbered = null;
        for (String[] row : StubServer.catalogue("api.tsv")) {
            if (!row[0].equals(kind))
                continue;
            if (row[1].equals(list))
                return row;
            if (entry && row[1].equals(list.substring(0, dot) + ".*"))
                numbered = row;
            if (entry && row[1].equals("*.*"))
                any = row;
        }
        return numbered != null ? numbered : any;
    }
}
