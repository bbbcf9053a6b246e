/*
 * Shows search results for the "query" argument in a two-line list and fetches further pages as
 * the user scrolls to the end. onCreateView injects the session and a fresh presenter, whose
 * repository serves searchVideos. load subscribes on an IO thread, delivers on the main thread,
 * keeps the next cursor and appends the items to the adapter. The scroll listener and
 * onDestroyView share the current subscription: a new page is asked for only after the previous
 * request has finished, and a running request is cancelled when the view goes away.
 */
package com.alpha.stream.ui.home.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alpha.stream.data.youtube.YoutubePlaylist;
import com.alpha.stream.data.youtube.YoutubeSong;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import unnamed.AppComponent;
import unnamed.BaseFragment;
import unnamed.Components;
import unnamed.MediaItem;
import unnamed.SearchListPresenter;
import unnamed.Session;

/**
 * The result tab of AutoSearchFragment: the videos and playlists that searchVideos finds for the
 * "query" argument, the next page (from the continuation the last page gave) once the list is
 * scrolled to its end. Tapping a video plays it, tapping a playlist opens it.
 */
public class SearchResultFragment extends BaseFragment {

    public Session session;

    private Subscription subscription;
    private SearchListPresenter presenter;
    private ArrayAdapter<MediaItem> adapter;
    /**
     * Null until the first page arrives, and again whenever a response has no next cursor, which
     * stops further paging.
     */
    private String next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppComponent component = (AppComponent) Components.get(getContext().getApplicationContext());
        component.inject(this);
        presenter = new SearchListPresenter();
        component.inject(presenter);

        // Rows use the platform two-line layout: text1 gets the title, text2 the song's author or
        // the playlist's owner.
        adapter = new ArrayAdapter<MediaItem>(getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                MediaItem item = getItem(position);
                // Any item that is not a YoutubeSong is cast to YoutubePlaylist, so only those two
                // kinds may be added to this adapter.
                if (item instanceof YoutubeSong) {
                    ((TextView) row.findViewById(android.R.id.text1)).setText(((YoutubeSong) item).getTitle());
                    ((TextView) row.findViewById(android.R.id.text2)).setText(((YoutubeSong) item).getAuthor());
                } else {
                    ((TextView) row.findViewById(android.R.id.text1)).setText(((YoutubePlaylist) item).getTitle());
                    ((TextView) row.findViewById(android.R.id.text2)).setText(((YoutubePlaylist) item).getOwner());
                }
                return row;
            }
        };
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MediaItem item = adapter.getItem(position);
                // Songs send song_clicked and every other item playlist_clicked, with the tapped
                // row and the item passed along.
                launchIntent(new Intent(item instanceof YoutubeSong ? "song_clicked" : "playlist_clicked"), view, item);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The end is reached when first + visible reaches total, e.g. first 15, visible 5,
                // total 20; the unsubscribed check skips loading while a page is still on its way.
                if (first + visible >= total && next != null && subscription.isUnsubscribed())
                    load(next);
            }
        });
        // The first page is requested with a null continuation.
        load(null);
        return listView;
    }

    private void load(String continuation) {
        subscription = presenter.repository.searchVideos(getArguments().getString("query"), continuation, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    next = response.getNextCursor();
                    adapter.addAll(response.getItems());
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still running so its result never reaches the adapter of a destroyed
        // view.
        subscription.unsubscribe();
    }
}
