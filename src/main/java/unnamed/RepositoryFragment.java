package unnamed;

import android.support.v4.app.Fragment;

/**
 * A fragment holding the field that RepositoryFragmentMembersInjector sets.
 */
public class RepositoryFragment extends Fragment {
  SearchRepository repository;
}
