package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The charts tab: the songs of the top list, page by page; a tap plays the top list.
 */
public class ChartsFragment extends BaseListFragment implements SongsContract.Presenter {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        SongsPresenter presenter = new SongsPresenter(getActivity(), this);
        presenter.setQuery("top_click");
        return presenter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new LoadMoreAdapter<>(new BaseItemAdapter());
    }

    @Override
    public boolean onActionClicked(Intent intent, View fromView, Object data) {
        if ("song_clicked".equals(intent.getAction())) {
            intent.setAction("top_playlist_click");
        }
        return super.onActionClicked(intent, fromView, data);
    }

    @Override
    protected String getViewName() {
        return "ChartsView";
    }
}
