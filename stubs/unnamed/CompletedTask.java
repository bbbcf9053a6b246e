// Stand-in for the Google Play services Task that Firebase Remote Config's fetch returns: it is
// already complete, and a listener hears of it on the main looper, as the real task calls back.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class CompletedTask<T> {
    private final boolean successful;

    public CompletedTask(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public CompletedTask<T> addOnCompleteListener(Activity activity, final OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                listener.onComplete(CompletedTask.this);
            }
        });
        return this;
    }
}
