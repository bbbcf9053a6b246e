package unnamed;

/**
 * One suggestion request, handed back with its answer.
 */
public class Request {
}
