package unnamed;

/**
 * What the component exposes to everyone: the session.
 */
public interface AppDependencies {
  Session session();
}
