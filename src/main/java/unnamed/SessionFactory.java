/*
 * Supplies Session instances by asking ContextModule.provideSession each time get is called.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating Session objects.
 */
public final class SessionFactory implements Factory<Session> {
  private final ContextModule contextModule;

  public SessionFactory(ContextModule contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public Session get() {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(
        contextModule.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Session> create(ContextModule contextModule) {
    return new SessionFactory(contextModule);
  }
}
