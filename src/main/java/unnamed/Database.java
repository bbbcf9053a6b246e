package unnamed;

/**
 * The app's storage as the song and playlist holders receive it (field "database").
 */
public interface Database {
}
