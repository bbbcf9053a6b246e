/*
 * Hosts a search screen made of a toolbar, a SearchView and a ViewPager whose adapter always holds
 * one tab: either the hot tab or a result tab for the latest query. Typed text goes to the
 * SuggestionLoader, and showSuggestions or showHistory, the SuggestionSource.Callback methods,
 * turn lists of strings or keywords into a MatrixCursor behind a new SuggestionsAdapter.
 * Submitting text, clicking a suggestion, setQuery and a history-click intent all end in search,
 * which stores the query, swaps in the result tab and saves the keyword through accountStore. The
 * back key and the home button return from results to the hot tab before leaving the screen. Views
 * are bound and fields injected in onViewCreated, which must run before onActivityCreated uses
 * them.
 */
package com.alpha.stream.ui.home.search;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alpha.stream.data.db.entity.SearchKeyEntity;
import com.alpha.stream.R;

import java.util.List;

import javax.inject.Inject;

import unnamed.AccountStore;
import unnamed.AppComponent;
import unnamed.BackPressHandler;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.Components;
import unnamed.HotFragment;
import unnamed.Request;
import unnamed.ResourceHelper;
import com.alpha.stream.ui.home.search.SearchResultFragment;
import unnamed.SuggestionLoader;
import unnamed.SuggestionSource;
import unnamed.SuggestionsAdapter;
import unnamed.TabPagerAdapter;
import unnamed.ThemeDrawable;
import unnamed.ThemeManager;
import unnamed.ThemeResolver;
import com.alpha.stream.ui.home.explore.ExploreTabsFragment.ToolbarStyler;

public class AutoSearchFragment extends BaseFragment implements BackPressHandler, SuggestionSource.Callback {

    private Activity activity;
    private SuggestionsAdapter suggestionsAdapter;
    private SuggestionLoader<AutoSearchFragment> suggestionLoader;
    /**
     * Last searched text; it is set only by search and kept on the instance, so a recreated view
     * can show the same results again.
     */
    private String query;

    @Inject
    public AccountStore accountStore;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.search_view)
    public SearchView searchView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auto_search, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before injection, and both come before onActivityCreated, which uses the
        // bound views and, through search, accountStore.
        ButterKnife.bind(this, view);
        ((AppComponent) Components.get(getContext().getApplicationContext()))
                .inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pager starts on a single hot tab; onBackPressed and the home button tell this state
        // apart from results by the page title "hot".
        TabPagerAdapter.TabInfo[] tabInfos = new TabPagerAdapter.TabInfo[1];
        tabInfos[0] = new TabPagerAdapter.TabInfo("hot", HotFragment.class, null);
        TabPagerAdapter adapter = new TabPagerAdapter(
                getHostActivity(), getChildFragmentManager(), tabInfos);
        viewPager.setAdapter(adapter);

        setHasOptionsMenu(true);
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Cached here so that showResults, which checks this field for null, only rebuilds the
        // pager once the fragment has an activity.
        activity = getActivity();
        setupSearchView();
        // A query left from an earlier view of this same instance is searched again, which also
        // saves it to history again.
        if (!TextUtils.isEmpty(getQuery())) {
            search(getQuery());
        }
        ThemeManager.getInstance().register(toolbar, new ToolbarStyler());
        ThemeManager.getInstance().register(searchView, new SearchViewStyler());
        ThemeManager.getInstance().apply(getView());
    }

    private void setupSearchView() {
        // The loader is given this fragment, which implements the callbacks that receive its
        // lists.
        suggestionLoader = new SuggestionLoader<>(this, getActivity());

        if (searchView != null) {
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            SearchView.SearchAutoComplete searchAutoComplete =
                    (SearchView.SearchAutoComplete) searchView.findViewById(android.support.design.R.id.search_src_text);
            // Asks the drop-down to filter from the shortest input the widget allows, so
            // suggestions can appear from the first character.
            searchAutoComplete.setThreshold(0);

            searchView.setQueryHint(ResourceHelper.getString(getContext(), R.string.search_hint));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Focus is cleared after the search so the keyboard and suggestion drop-down
                    // close and the results are visible.
                    search(query);
                    searchView.clearFocus();
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    if (!TextUtils.isEmpty(newText)) {
                        suggestionLoader.load(newText);
                    } else
                        showSuggestions(null);
                    return true;
                }
            });

            searchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
                @Override
                public boolean onSuggestionSelect(int position) {
                    return false;
                }

                @Override
                public boolean onSuggestionClick(int position) {
                    Cursor cursor = searchView.getSuggestionsAdapter().getCursor();
                    cursor.moveToPosition(position);
                    // Column 1 is "suggestion" in the cursors built by showSuggestions and
                    // showHistory; column 0 is only the row id.
                    String suggestion = cursor.getString(1);
                    // Passing true submits the text, so the click goes through onQueryTextSubmit
                    // and then search.
                    searchView.setQuery(suggestion, true);
                    return true;
                }
            });
        }
    }

    protected void search(String query) {
        this.query = query;
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        showResults(bundle);
        SearchKeyEntity searchKey = new SearchKeyEntity();
        searchKey.setKeyword(query);
        // Every search is saved, including repeats and searches started from history entries.
        accountStore.save(searchKey);
    }

    public void setQuery(String query) {
        // Goes through the query listener rather than calling search directly, so the search box
        // text and the results stay in step.
        searchView.setQuery(query, true);
    }

    private void showResults(Bundle bundle) {
        if (activity != null) {
            TabPagerAdapter.TabInfo[] tabInfos = new TabPagerAdapter.TabInfo[1];
            // The result tab receives the query in its arguments under the key "query"; replacing
            // the whole adapter drops the hot tab.
            tabInfos[0] = new TabPagerAdapter.TabInfo(activity.getString(R.string.result), SearchResultFragment.class, bundle);
            TabPagerAdapter adapter = new TabPagerAdapter(
                    activity, getChildFragmentManager(), tabInfos);
            viewPager.setAdapter(adapter);
        }

    }

    @Override
    public boolean handleIntent(Intent intent, View host, Object data) {
        String action = intent.getAction();
        // Only this action is handled here; every intent, handled or not, is still passed to the
        // superclass.
        if (!TextUtils.isEmpty(action) && action.equals("action_search_history_click")) {
            final String query = intent.getStringExtra("search_history_key");
            if (!TextUtils.isEmpty(query)) {
                search(query);
            }
        }

        return super.handleIntent(intent, host, data);
    }

    @Override
    public void onRequestSuccess(Request request, Object response) {

    }

    @Override
    public void onRequestFailure(Request request, Throwable throwable) {

    }

    @Override
    protected String getScreenName() {
        return "AutoSearchView";
    }

    @Override
    protected boolean isScreenTracked() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home && getHostActivity() != null) {
            // On the hot tab, home acts as a back press on the host; on results it goes back to
            // the hot tab and consumes the event.
            if (viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()).equals("hot"))
                getHostActivity().onBackPressed();
            else {
                showHotTab();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void showSuggestions(List<String> suggestions) {
        // A new adapter is made on each call, so an old cursor is never mixed with the new rows.
        suggestionsAdapter = new SuggestionsAdapter(getActivity(), null, false, searchView, "history_search");
        searchView.setSuggestionsAdapter(suggestionsAdapter);
        // For null or empty input the new adapter keeps no cursor, so the drop-down shows nothing.
        if (suggestions != null && suggestions.size() != 0) {
            MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "suggestion"});//建立MatrixCursor，注意，BaseColumns.ID这里不要写错
            // Row ids start at 1; for ["cat", "car"] the rows are (1, cat) and (2, car).
            int i = 1;
            for (String suggestion : suggestions) {
                matrixCursor.addRow(new String[]{Integer.toString(i), suggestion});//将输入提示添加到MatrixCursor中
                i++;
            }
            suggestionsAdapter.changeCursor(matrixCursor);
            suggestionsAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSuggestionsCleared() {

    }

    @Override
    public void showHistory(List<SearchKeyEntity> historyList) {
        suggestionsAdapter = new SuggestionsAdapter(getActivity(), null, false, searchView, "history_search");
        searchView.setSuggestionsAdapter(suggestionsAdapter);
        MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_id", "suggestion"});//建立MatrixCursor，注意，BaseColumns.ID这里不要写错
        int i = 1;
        // Same cursor layout as showSuggestions, filled from each entry's keyword, so
        // onSuggestionClick reads both kinds from column 1.
        for (SearchKeyEntity keyEntity : historyList) {
            matrixCursor.addRow(new String[]{Integer.toString(i), keyEntity.getKeyword()});//将输入提示添加到MatrixCursor中
            i++;
        }
        suggestionsAdapter.changeCursor(matrixCursor);
        suggestionsAdapter.notifyDataSetChanged();
    }

    public String getQuery() {
        return query;
    }

    @Override
    public boolean onBackPressed() {
        if (viewPager.getAdapter().getPageTitle(viewPager.getCurrentItem()).equals("hot"))
            return false;
        else {
            showHotTab();
            return true;
        }
    }

    private void showHotTab() {
        // Rebuilds exactly the adapter made in onActivityCreated, so the title check for "hot"
        // succeeds again.
        TabPagerAdapter.TabInfo[] tabInfos = new TabPagerAdapter.TabInfo[1];
        tabInfos[0] = new TabPagerAdapter.TabInfo("hot", HotFragment.class, null);
        TabPagerAdapter adapter = new TabPagerAdapter(
                getHostActivity(), getChildFragmentManager(), tabInfos);
        viewPager.setAdapter(adapter);
    }

    static class SearchViewStyler implements ThemeManager.Styler<SearchView> {

        private SearchViewStyler() {
        }

        @Override
        public void apply(SearchView widget, Resources resources, String theme) {
            SearchView.SearchAutoComplete searchAutoComplete =
                    (SearchView.SearchAutoComplete) widget.findViewById(android.support.design.R.id.search_src_text);
            // The drop-down background is changed only when the theme supplies a drawable for
            // "search_content_bg"; otherwise the current one stays.
            ThemeDrawable background = ThemeResolver.resolveDrawable(resources, "search_content_bg", theme);
            if (background.hasDrawable()) {
                searchAutoComplete.setDropDownBackgroundDrawable(background.getDrawable());
            }
        }

        @Override
        public void onError(Throwable error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registrations made in onActivityCreated; the null checks cover a view
        // that was never bound.
        if (searchView != null) {
            ThemeManager.getInstance().unregister(searchView);
        }
        if (toolbar != null) {
            ThemeManager.getInstance().unregister(toolbar);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Removes the listener that would otherwise call search on this detached fragment.
        searchView.setOnQueryTextListener(null);
    }
}
