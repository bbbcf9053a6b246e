// Stands in for YouTube's mobile pages (m.youtube.com /results and /playlist with ajax=1): JSON in
// the layout SearchFetcher and PlaylistFetcher read, computed from youtube.tsv and the request's
// q, search_type, list and ctoken (ctoken is the index of the page's first item). An empty cell
// in the catalogue leaves that field out of the item.
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Registers two handlers on the given server, and each walks the youtube.tsv rows on every
 * request. The search handler keeps matching video and playlist rows, dropping videos when
 * search_type is search_playlists. The playlist handler keeps the track rows of the requested
 * list. Both pass their items to page, which cuts out four items starting at the ctoken index. It
 * then nests them under a different key for a first search page, a first playlist page or a
 * continuation. The playlist handler answers 404 once for the playlist named in failing, then
 * clears it, and also answers 404 whenever no track rows match.
 */
public final class YoutubePages {

    static final int PAGE_SIZE = 4;

    /** A playlist whose next request is answered with 404 (tests set it; null for none). */
    public static volatile String failing;

    static void install(StubServer server) {
        server.route("/results", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = StubServer.query(exchange);
                boolean playlistsOnly = "search_playlists".equals(query.get("search_type"));
                List<Object> items = new ArrayList<>();
                for (String[] row : StubServer.catalogue("youtube.tsv")) {
                    if ("video".equals(row[0]) && !playlistsOnly && matches(query.get("q"), row[2], row[3]))
                        items.add(video(row));
                    else if ("playlist".equals(row[0]) && matches(query.get("q"), row[2], row[3]))
                        items.add(playlist(row));
                }
                StubServer.send(exchange, 200, page(items, query.get("ctoken"), false));
            }
        });
        server.route("/playlist", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Map<String, String> query = StubServer.query(exchange);
                if (failing != null && failing.equals(query.get("list"))) {
                    failing = null;
                    StubServer.send(exchange, 404, "");
                    return;
                }
                List<Object> items = new ArrayList<>();
                for (String[] row : StubServer.catalogue("youtube.tsv")) {
                    if ("track".equals(row[0]) && row[1].equals(query.get("list")))
                        items.add(track(row));
                }
                if (items.isEmpty())
                    StubServer.send(exchange, 404, "");
                else
                    StubServer.send(exchange, 200, page(items, query.get("ctoken"), true));
            }
        });
    }

    /** Every word of q appears in the title or the author. */
    private static boolean matches(String q, String title, String author) {
        String text = (title + " " + author).toLowerCase(Locale.US);
        for (String word : (q == null ? "" : q).toLowerCase(Locale.US).trim().split("\\s+")) {
            if (!text.contains(word))
                return false;
        }
        return true;
    }

    private static String page(List<Object> items, String ctoken, boolean playlistPage) {
        int from = ctoken == null ? 0 : Integer.parseInt(ctoken);
        int to = Math.min(items.size(), from + PAGE_SIZE);
        Map<String, Object> section = new LinkedHashMap<>();
        section.put("contents", items.subList(Math.min(from, to), to));
        if (to < items.size()) {
            Map<String, Object> next = new LinkedHashMap<>();
            next.put("item_type", "next_continuation_data");
            next.put("continuation", String.valueOf(to));
            next.put("click_tracking_params", "page" + to);
            section.put("continuations", Collections.singletonList(next));
        }
        Map<String, Object> content = new LinkedHashMap<>();
        if (ctoken != null) {
            content.put("continuation_contents", section);
        } else if (playlistPage) {
            Map<String, Object> inner = new LinkedHashMap<>();
            inner.put("contents", Collections.singletonList(section));
            Map<String, Object> list = new LinkedHashMap<>();
            list.put("contents", Collections.singletonList(inner));
            content.put("section_list", list);
        } else {
            content.put("search_results", section);
        }
        return new Gson().toJson(Collections.singletonMap("content", content));
    }

    // video: id, title, author, length, views
    private static Map<String, Object> video(String[] row) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("item_type", "compact_video");
        put(item, "encrypted_id", row[1]);
        put(item, "title", runs(row[2]));
        put(item, "thumbnail_info", url("https://i.ytimg.com/vi/" + row[1] + "/mqdefault.jpg"));
        put(item, "short_byline", runs(row[3]));
        put(item, "length", runs(row[4]));
        put(item, "view_count", runs(row[5]));
        return item;
    }

    // playlist: id, title, owner, video count
    private static Map<String, Object> playlist(String[] row) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("item_type", "compact_playlist");
        put(item, "playlist_id", row[1]);
        put(item, "title", runs(row[2]));
        put(item, "thumbnail_info", url("//i.ytimg.com/pl/" + row[1] + "/default.jpg"));
        put(item, "owner", runs(row[3]));
        put(item, "video_count_short", runs(row[4]));
        return item;
    }

    // track: playlist id, video id, title, author, length
    private static Map<String, Object> track(String[] row) {
        Map<String, Object> item = new LinkedHashMap<>();
        put(item, "video_id", row[2]);
        put(item, "title", runs(row[3]));
        put(item, "thumbnail", url("//i.ytimg.com/vi/" + row[2] + "/default.jpg"));
        put(item, "length", runs(row[5]));
        put(item, "short_byline", runs(row[4]));
        return item;
    }

    private static void put(Map<String, Object> item, String key, Object value) {
        if (value != null && !"".equals(value))
            item.put(key, value);
    }

    private static Object runs(String text) {
        if (text.isEmpty())
            return null;
        return Collections.singletonMap("runs",
                Collections.singletonList(Collections.singletonMap("text", text)));
    }

    private static Object url(String url) {
        return Collections.singletonMap("url", url);
    }
}
