package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alpha.stream.data.item.LocalSong;

/**
 * The personal tab: the "my music" page of the local library; a tap on one of its songs plays the
 * history (local playlist 0) from that song.
 */
public class PersonalFragment extends BaseListFragment implements PlaylistListContract.View {

    @Override
    protected ListContract.Presenter createPresenter(Bundle savedInstanceState) {
        return new MyMusicPresenter(getActivity(), this);
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return new BaseItemAdapter();
    }

    @Override
    protected boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public boolean onActionClicked(Intent intent, View fromView, Object data) {
        if ("song_clicked".equals(intent.getAction()) && data instanceof LocalSong) {
            intent.setAction("local_playlist_clicked");
            intent.putExtra("PLAY_LIST_ID", 0L);
        }
        return super.onActionClicked(intent, fromView, data);
    }

    /** A popup action, login or import may change the library: the page is read again. */
    @Override
    public void onEvent(Event e, Object result) {
        if (getView() != null) {
            reload();
        }
    }

    @Override
    protected String getViewName() {
        return "PersonalView";
    }
}
