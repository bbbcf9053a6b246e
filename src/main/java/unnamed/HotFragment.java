/*
 * Builds a plain list of the account store's saved search keywords and, on a tap, hands the tapped
 * keyword to the parent fragment inside an "action_search_history_click" intent under
 * "search_history_key". The keywords are read once, when the view is created, so keywords saved
 * while it is shown appear only after the view is rebuilt.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alpha.stream.data.db.entity.SearchKeyEntity;

/**
 * The start tab of AutoSearchFragment ("hot"): the saved search keywords; tapping one hands
 * "action_search_history_click" to AutoSearchFragment, which searches it.
 */
public class HotFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        // Rows keep the order getSearchKeys returns; no saved keys gives an empty list.
        for (SearchKeyEntity key : ((AppComponent) Components.get(getContext().getApplicationContext())).accountStore().getSearchKeys()) {
            adapter.add(key.getKeyword());
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent("action_search_history_click");
                // The keyword is read back from the adapter by position, so it is the text of the
                // tapped row.
                intent.putExtra("search_history_key", adapter.getItem(position));
                ((BaseFragment) getParentFragment()).handleIntent(intent, view, null);
            }
        });
        return listView;
    }
}
