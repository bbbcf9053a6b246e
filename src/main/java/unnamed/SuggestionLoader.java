/*
 * Filters saved search keywords on an I/O thread and delivers the matches on the main thread. Each
 * load unsubscribes the one before it first, so a slower, older query cannot overwrite a newer
 * answer. Success calls showSuggestions and then onRequestSuccess, while failure clears the
 * suggestions and calls onRequestFailure, both tagged with the Request made for that load.
 */
package unnamed;

import android.content.Context;

import com.alpha.stream.data.db.entity.SearchKeyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Suggests the saved search keywords that contain the typed text, read off the main thread. Only
 * the answer to the latest load reaches the callback.
 */
public class SuggestionLoader<T extends SuggestionSource.Callback> implements SuggestionSource {

    private final T callback;
    private final Context context;
    /**
     * Holds the load in flight, is replaced on every call and is null until the first one.
     */
    private Subscription subscription;

    public SuggestionLoader(T callback, Context context) {
        this.callback = callback;
        this.context = context.getApplicationContext();
    }

    @Override
    public void load(final String text) {
        if (subscription != null)
            subscription.unsubscribe();
        final Request request = new Request();
        subscription = Observable.fromCallable(() -> {
            List<String> suggestions = new ArrayList<>();
            // Both sides are lowercased with the default locale, so typing "ro" matches both
            // "Rock" and "Metro".
            String lower = text.toLowerCase(Locale.getDefault());
            // The component is looked up from the application context when the callable runs, on
            // the I/O thread.
            for (SearchKeyEntity key : ((AppComponent) Components.get(context)).accountStore().getSearchKeys()) {
                if (key.getKeyword().toLowerCase(Locale.getDefault()).contains(lower))
                    suggestions.add(key.getKeyword());
            }
            return suggestions;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(suggestions -> {
            callback.showSuggestions(suggestions);
            callback.onRequestSuccess(request, suggestions);
        }, throwable -> {
            // Anything thrown inside the callable ends up here, for example the
            // NullPointerException from toLowerCase when text is null.
            callback.onSuggestionsCleared();
            callback.onRequestFailure(request, throwable);
        });
    }
}
