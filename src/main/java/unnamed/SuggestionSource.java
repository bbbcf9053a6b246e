/*
 * Defines a suggestion source and the callback it answers. SuggestionLoader calls every callback
 * method except showHistory.
 */
package unnamed;

import com.alpha.stream.data.db.entity.SearchKeyEntity;

import java.util.List;

/**
 * Gives search suggestions for typed text to its Callback.
 */
public interface SuggestionSource {

    /**
     * A new call may cancel the answer to the one before it, as SuggestionLoader does.
     */
    void load(String text);

    interface Callback {

        void showSuggestions(List<String> suggestions);

        void showHistory(List<SearchKeyEntity> historyList);

        void onSuggestionsCleared();

        void onRequestSuccess(Request request, Object response);

        void onRequestFailure(Request request, Throwable throwable);
    }
}
