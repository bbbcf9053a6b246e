package unnamed;

/**
 * Component that exposes the account store in addition to the base dependencies.
 */
public interface CoreComponent extends AppDependencies {
  /**
   * Exposes the account store held by the component, through the same provider that feeds the
   * injectors.
   */
  AccountStore accountStore();

}
