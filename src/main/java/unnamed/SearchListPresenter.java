package unnamed;

/**
 * Holds the field that SearchListPresenterMembersInjector sets.
 */
public class SearchListPresenter {
  public SearchRepository repository;
}
