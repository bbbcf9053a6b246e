// Stand-in for Google Sign-In's GoogleSignInResult: the account and the status of a sign-in.
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/**
 * The outcome of a sign-in: the account when it succeeded, and its status.
 */
public class SignInResult {
    private final GoogleSignInAccount account;
    private final Status status;

    public SignInResult(GoogleSignInAccount account, Status status) {
        this.account = account;
        this.status = status;
    }

    public boolean isSuccess() {
        return status.isSuccess();
    }

    public GoogleSignInAccount getAccount() {
        return account;
    }

    public Status getStatus() {
        return status;
    }
}
