package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The charts tab: the songs of the top list, page by page; a tap plays the top list from that song.
 */
public class ChartsFragment extends BaseListFragment implements SongsContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        SongsPresenter presenter = new SongsPresenter(getActivity(), this);
        presenter.setQuery("top_click");
        return presenter;
    }

    @Override
    public boolean onActionClicked(Intent intent, View fromView, Object data) {
        if ("song_clicked".equals(intent.getAction())) {
            intent.setAction("genres_playlist_item_click");
            intent.putExtra("PLAY_LIST_ID", "top_click");
        }
        return super.onActionClicked(intent, fromView, data);
    }

    @Override
    protected String getViewName() {
        return "ChartsView";
    }
}
