// Stand-in for Google Sign-In's sign-in API (Auth.GoogleSignInApi), which needs Play services: the sign-in
// intent (asked for with the calling Context, where the library takes its API client), and the result
// read back from the intent the account screen returns.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.Status;

/**
 * The sign-in calls: the intent that asks for an account, and the result read back from the
 * intent the sign-in screen returns (the account name under AccountManager's key, with the
 * display name and photo when the screen gives them).
 */
public class GoogleSignInApi {

    public Intent getSignInIntent(Context context) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage("com.google.android.gms");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            return new GoogleSignInResult(null, new Status(Status.CANCELED, data.getStringExtra("errorMessage")));
        }
        String photo = data.getStringExtra("photoUrl");
        return new GoogleSignInResult(new GoogleSignInAccount(email, data.getStringExtra("displayName"),
                photo == null ? null : Uri.parse(photo)), new Status(Status.SUCCESS, null));
    }
}
