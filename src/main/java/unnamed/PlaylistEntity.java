package unnamed;

/**
 * A local playlist (PLAY_LIST_ENTITY). The two default ones are history (id 0) and liked songs
 * (id 1); NAME is the playlist's key, TITLE the text shown.
 */
public class PlaylistEntity {

    private Long id;
    private String name;
    private String title;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
