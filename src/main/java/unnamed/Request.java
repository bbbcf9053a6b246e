package unnamed;

/**
 * One suggestion request: the text it was made for.
 */
public class Request {

    public final String text;

    public Request(String text) {
        this.text = text;
    }
}
