/*
 * Fragment holding a public account store and session that are set from outside; nothing here
 * assigns them.
 */
package com.alpha.stream.ui.home.search;

import android.support.v4.app.Fragment;

import unnamed.AccountStore;
import unnamed.Session;

/**
 * Holds what AppComponent.inject(SearchSuggestionFragment) gives it.
 */
public class SearchSuggestionFragment extends Fragment {

    public AccountStore accountStore;

    public Session session;
}
