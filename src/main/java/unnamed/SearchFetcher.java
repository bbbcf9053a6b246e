/*
 * Builds requests for the mobile YouTube search results page and parses the JSON replies into
 * pages of videos and playlists. Paging works as in PlaylistFetcher: a continuation token is the
 * JSON entry that PlaylistFetcher.findContinuation extracted, and its fields become query
 * parameters. parseSearchResults keeps both videos and playlists, while parsePlaylistResults keeps
 * only playlists. Both choose their JSON path by whether a continuation was passed, and both skip
 * items whose required fields fail to parse.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.alpha.stream.data.I.IPlaylist;
import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;

import java.io.Reader;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public abstract class SearchFetcher {

    /**
     * searchType is added as search_type only when non-empty, so an empty string leaves the
     * parameter out. header replaces any existing Cache-Control value with the one for cacheLevel.
     */
    static Request buildSearchRequest(String searchType, String query, String continuation, int cacheLevel) {
        Uri.Builder builder = Uri.parse("https://m.youtube.com/results?ajax=1&lact=-1&layout=mobile&sm=3&tsp=1")
                .buildUpon().appendQueryParameter("q", query);
        if (!TextUtils.isEmpty(continuation)) {
            JsonNodeWrapper token = JsonUtils.fromJson(continuation, JsonNodeWrapper.class);
            builder.appendQueryParameter("action_continuation", "1")
                    .appendQueryParameter("itct", token.get("click_tracking_params").asString())
                    .appendQueryParameter("ctoken", token.get("continuation").asString());
        }
        if (!TextUtils.isEmpty(searchType))
            builder.appendQueryParameter("search_type", searchType);
        return new Request.Builder().url(builder.build().toString()).header("Cache-Control", CacheHeaders.get(cacheLevel))
                .addHeader("accept-language", "en-US,en")
                .addHeader("user-agent",
                        "Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1")
                .build();
    }

    public static PagedResponse<MediaItem> parseSearchResults(Reader reader, String continuation) {

        JsonNodeWrapper root = JsonUtils.fromJson(reader, JsonNodeWrapper.class);

        JsonNodeWrapper section;

        // First pages hold results at content.search_results and later pages at
        // content.continuation_contents, so continuation must match the token used for the
        // request.
        if (TextUtils.isEmpty(continuation))
            section = root.getObject("content").getObject("search_results");
        else
            section = root.getObject("content").getObject("continuation_contents");

        JsonArrayWrapper items = section.getArray("contents");
        // Uses the playlist lookup, so search tokens have the same form as playlist tokens and
        // feed back into buildSearchRequest the same way.
        String nextContinuation = PlaylistFetcher.findContinuation(section.getArray("continuations"));

        List<MediaItem> results = new ArrayList<>(items.size());
        for (JsonItem item : items) {
            JsonNodeWrapper node = item.asObject();
            // Only compact_video and compact_playlist entries become results; entries of any other
            // type are passed over.
            String itemType = node.get("item_type").asString();
            if ("compact_video".equals(itemType)) {
                // song
                YoutubeSong song = new YoutubeSong();
                // These are required fields, and a failure in any of them skips the video. Unlike
                // PlaylistFetcher, this code keeps the thumbnail URL as given.
                try {
                    song.setId(node.get("encrypted_id").asString());
                    song.setTitle(node.getObject("title").getArray("runs").get(0).asObject().get("text").asString());
                    song.setThumbnail(node.getObject("thumbnail_info").get("url").asString());
                    song.setAuthor(node.getObject("short_byline").getArray("runs").get(0).asObject().get("text").asString());
                    song.setDuration(DurationParser.parse(node.getObject("length").getArray("runs").get(0).asObject().get("text").asString()));
                } catch (Exception e) {
                    continue;
                }
                //parse view count
                try {
                    // The view count is optional. The text is URL-decoded, cut at its first space
                    // and stripped of commas, so "1,234,567 views" gives 1234567. Text with no
                    // space or with a non-numeric prefix throws, and the video is kept without a
                    // count.
                    String decodedViewCount = URLDecoder.decode(node.getObject("view_count").getArray("runs").get(0).asObject().get("text").asString(), "utf-8");
                    long viewCount = Long.valueOf(decodedViewCount.substring(0, decodedViewCount.indexOf(" "))
                            .replace(",", ""));
                    song.setViewCount(viewCount);
                } catch (Exception e) {
                    //ignore
                }
                results.add(song);
            } else if ("compact_playlist".equals(itemType)) {
                //playlist
                YoutubePlaylist playlist = new YoutubePlaylist();
                // Playlist thumbnails get an http: prefix. video_count_short must parse as a plain
                // integer such as "25"; text such as "1,200" throws and skips the playlist.
                try {
                    playlist.setId(node.get("playlist_id").asString());
                    playlist.setTitle(node.getObject("title").getArray("runs").get(0).asObject().get("text").asString());
                    playlist.setThumbnail("http:" + node.getObject("thumbnail_info").get("url").asString());
                    playlist.setOwner(node.getObject("owner").getArray("runs").get(0).asObject().get("text").asString());
                    playlist.setVideoCount(Integer.parseInt(node.getObject("video_count_short").getArray("runs").get(0).asObject().get("text").asString()));
                } catch (Exception e) {
                    continue;
                }
                results.add(playlist);
            }
        }

        return new PagedResponse<>(results, continuation, nextContinuation);
    }

    /**
     * Follows the same paging and field rules as parseSearchResults but keeps only
     * compact_playlist entries. A page can therefore come back empty while still carrying a next
     * token.
     */
    public static PagedResponse<IPlaylist> parsePlaylistResults(Reader reader, String continuation) {

        JsonNodeWrapper root = JsonUtils.fromJson(reader, JsonNodeWrapper.class);

        JsonNodeWrapper section;

        if (TextUtils.isEmpty(continuation))
            section = root.getObject("content").getObject("search_results");
        else
            section = root.getObject("content").getObject("continuation_contents");

        JsonArrayWrapper items = section.getArray("contents");
        String nextContinuation = PlaylistFetcher.findContinuation(section.getArray("continuations"));

        List<IPlaylist> results = new ArrayList<>(items.size());
        for (JsonItem item : items) {
            JsonNodeWrapper node = item.asObject();
            String itemType = node.get("item_type").asString();
            if ("compact_playlist".equals(itemType)) {
                //playlist
                YoutubePlaylist playlist = new YoutubePlaylist();
                try {
                    playlist.setId(node.get("playlist_id").asString());
                    playlist.setTitle(node.getObject("title").getArray("runs").get(0).asObject().get("text").asString());
                    playlist.setThumbnail("http:" + node.getObject("thumbnail_info").get("url").asString());
                    playlist.setOwner(node.getObject("owner").getArray("runs").get(0).asObject().get("text").asString());
                    playlist.setVideoCount(Integer.parseInt(node.getObject("video_count_short").getArray("runs").get(0).asObject().get("text").asString()));
                } catch (Exception e) {
                    continue;
                }
                results.add(playlist);
            }
        }

        return new PagedResponse<>(results, continuation, nextContinuation);
    }
}
