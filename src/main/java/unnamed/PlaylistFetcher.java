/*
 * Builds requests for the mobile YouTube playlist page and turns its JSON replies into pages of
 * songs. A paging token is the JSON text of a continuation entry that findContinuation found in an
 * earlier reply. When that token is passed back into buildPlaylistRequest, its fields become the
 * itct and ctoken query parameters for the next page. parsePlaylist reads a different JSON path on
 * the first page than on continuation pages. The search parser also uses findContinuation.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alpha.stream.data.I.Song;
import com.alpha.stream.data.youtube.YoutubeSong;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public abstract class PlaylistFetcher {
    /**
     * Scheme prepended to thumbnail URLs that do not already contain it.
     */
    private static String schema = "https:";

    /**
     * With an empty continuation the URL asks for the first page. Otherwise the token must be JSON
     * with click_tracking_params and continuation fields, as produced by findContinuation.
     */
    static Request buildPlaylistRequest(String playlistId, String continuation, int cacheLevel) {
        Uri.Builder builder = Uri.parse("https://m.youtube.com/playlist?ajax=1&layout=mobile&tsp=1").buildUpon()
                .appendQueryParameter("list", playlistId);
        if (!TextUtils.isEmpty(continuation)) {
            JsonNodeWrapper token = JsonUtils.fromJson(continuation, JsonNodeWrapper.class);
            builder.appendQueryParameter("action_continuation", "1")
                    .appendQueryParameter("itct", token.get("click_tracking_params").asString())
                    .appendQueryParameter("ctoken", token.get("continuation").asString());
        }
        return new Request.Builder().url(builder.build().toString()).addHeader("Cache-Control", CacheHeaders.get(cacheLevel))
                .addHeader("accept-language", "en-US,en")
                .addHeader("user-agent",
                        "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1")
                .build();
    }

    public static PagedResponse<Song> parsePlaylist(Reader reader, String continuation) {

        JsonNodeWrapper root = JsonUtils.fromJson(reader, JsonNodeWrapper.class);

        JsonNodeWrapper section;

        // continuation must be the same token used for the request, because it selects the path.
        // First pages nest the list at content.section_list.contents[0].contents[0]; continuation
        // pages put it at content.continuation_contents.
        if (TextUtils.isEmpty(continuation))
            section = root.getObject("content").getObject("section_list").getArray("contents").get(0).asObject().getArray("contents").get(0).asObject();
        else
            section = root.getObject("content").getObject("continuation_contents");

        JsonArrayWrapper items = section.getArray("contents");

        String nextContinuation = findContinuation(section.getArray("continuations"));

        List<Song> songs = new ArrayList<>(items.size());
        for (JsonItem item : items) {
            YoutubeSong song = new YoutubeSong();
            // A missing field or failed parse in any of these required fields drops this item and
            // keeps the rest of the page.
            try {
                JsonNodeWrapper node = item.asObject();
                song.setId(node.get("video_id").asString());
                song.setTitle(node.getObject("title").getArray("runs").get(0).asObject().get("text").asString());

                String url = node.getObject("thumbnail").get("url").asString();
                try {
                    if (!url.contains(schema)) {
                        url = schema + url;
                    }
                    url = url.replace("/default", "/mqdefault");
                } catch (Exception e) {
                    //do nothing
                } finally {
                    song.setThumbnail(url);
                }

                song.setDuration(DurationParser.parse(node.getObject("length").getArray("runs").get(0).asObject().get("text").asString()));
                song.setAuthor(node.getObject("short_byline").getArray("runs").get(0).asObject().get("text").asString());
            } catch (Exception e) {
                //skip song
                continue;
            }
            songs.add(song);
        }

        // Returns the token that fetched this page alongside the next one; a null next token means
        // the reply offered no further page.
        return new PagedResponse<>(songs, continuation, nextContinuation);
    }

    /**
     * Returns the whole next_continuation_data entry serialized as JSON, not just its token, so
     * the request builders can read both the token and its click tracking value. Returns null when
     * the array is absent or holds no such entry.
     */
    static String findContinuation(JsonArrayWrapper continuations) {
        if (continuations != null) {
            for (JsonItem item : continuations) {
                JsonNodeWrapper node = item.asObject();
                if ("next_continuation_data".equals(node.get("item_type").asString())) {
                    return node.toString();
                }
            }
        }
        return null;
    }
}
