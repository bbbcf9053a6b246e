package unnamed;

/**
 * The request whose result a view is told of: the first page or a next page.
 */
public enum RequestAction {
    LOAD,
    LOAD_NEXT_PAGE
}
