package unnamed;

/**
 * Holds the field that SearchRepositoryClientMembersInjector sets.
 */
public class SearchRepositoryClient {
  SearchRepository repository;
}
