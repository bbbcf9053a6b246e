package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory for creating DeviceInfo objects.
 */
public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  /**
   * Each get() calls provideDeviceInfo. A null result throws NullPointerException with the message
   * below.
   */
  private final AppModule appModule;

  public DeviceInfoFactory(
      AppModule appModule) {
    assert appModule != null;
    this.appModule = appModule;
  }

  @Override
  public DeviceInfo get() {
    return Preconditions.checkNotNull(
        appModule.provideDeviceInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceInfo> create(AppModule appModule) {
    return new DeviceInfoFactory(appModule);
  }
}
