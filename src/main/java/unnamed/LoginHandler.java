package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Signs the user in to import their playlists; the host hands back the result of request 1212.
 */
public interface LoginHandler {
    void signIn();

    void signInFallback();

    void onSignedIn(GoogleSignInAccount account);
}
