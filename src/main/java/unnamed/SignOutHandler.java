/*
 * Clears the stored account, name and photo URL, and then reports a successful sign-out to each
 * listener.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Forgets the signed-in account and tells the listeners.
 */
public class SignOutHandler {
    private List<ActionHandler.Listener> listeners;

    public void setListeners(List<ActionHandler.Listener> listeners) {
        this.listeners = listeners;
    }

    public void signOut(Context context) {
        // A null value makes PrefStore remove the key instead of storing a value.
        PrefStore.putString("GOOGLE_ACCOUNT", null);
        PrefStore.putString("USER_NAME", null);
        PrefStore.putString("USER_PHOTO_URL", null);
        // setListeners has to be called first, because the loop needs a list to iterate.
        for (ActionHandler.Listener listener : listeners) {
            listener.onEvent(new ActionEvent("action_sign_out_success", true, null), null);
        }
    }
}
