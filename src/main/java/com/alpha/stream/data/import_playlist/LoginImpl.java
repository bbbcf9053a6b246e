/*
 * Sign-in happens in two steps: signIn or signInFallback opens a chooser for result, and
 * onSignedIn must then be called with the account that the result gives. onSignedIn runs the
 * import on an io thread and delivers its outcome on the main thread, so tell and every listener
 * run there. The listener list is the caller's own list, kept by reference, so listeners added or
 * removed later are seen by the next notification.
 */
package com.alpha.stream.data.import_playlist;

import android.accounts.AccountManager;
import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import unnamed.ActionEvent;
import unnamed.ActionHandler;
import unnamed.LoginHandler;
import unnamed.SearchPresenter;
import com.google.android.gms.auth.api.Auth;

/**
 * Starts sign-in for request 1212: through Google sign-in when Play services are there, else
 * through the system account picker. Once signed in, the playlists the account's name (its email
 * where it has none) owns are imported into the liked playlists, and the listeners hear
 * "action_import_playlist".
 */
public class LoginImpl implements LoginHandler {
    private final Activity activity;
    private final List<ActionHandler.Listener> listeners;

    public LoginImpl(Activity activity, List<ActionHandler.Listener> listeners) {
        this.activity = activity;
        this.listeners = listeners;
    }

    @Override
    public void signIn() {
        // The result comes back to the activity's onActivityResult under 1212, the same code the
        // fallback uses, so the two paths cannot be told apart by request code.
        activity.startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(activity), 1212);
    }

    @Override
    public void signInFallback() {
        // Only Google accounts are offered, and the null arguments mean no account is preselected
        // and no extra options are passed.
        activity.startActivityForResult(AccountManager.newChooseAccountIntent(null, null,
                new String[]{"com.google"}, null, null, null, null), 1212);
    }

    @Override
    public void onSignedIn(final GoogleSignInAccount account) {
        // A null account is reported as a failure with null as the result, and no import is
        // started.
        if (account == null) {
            tell(false, account);
            return;
        }
        // The display name is used whenever it is not null, even if it is empty; only a null name
        // falls back to the email.
        new SearchPresenter(activity).importPlaylists(account.getDisplayName() != null
                ? account.getDisplayName() : account.getEmail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object response) {
                        tell(true, account);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // On failure the result is the Throwable rather than the account, so
                        // listeners must check its type.
                        tell(false, error);
                    }
                });
    }

    private void tell(boolean success, Object result) {
        for (ActionHandler.Listener listener : listeners) {
            listener.onEvent(new ActionEvent("action_import_playlist", success, result), result);
        }
    }
}
