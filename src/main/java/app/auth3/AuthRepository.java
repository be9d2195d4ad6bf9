package app.auth3;

/**
 * Contract for authentication operations. Every method except isSignedIn returns a Flow, so
 * callers get those results by collecting it, while isSignedIn answers synchronously.
 */
public interface AuthRepository {
    public kotlinx.coroutines.flow.Flow getUserFlow();

    public kotlinx.coroutines.flow.Flow signInWithCredential(UserInfo userInfo);

    public kotlinx.coroutines.flow.Flow observeAuthState();

    public kotlinx.coroutines.flow.Flow observeSignInState();

    public boolean isSignedIn();

    public kotlinx.coroutines.flow.Flow signOut();

    public kotlinx.coroutines.flow.Flow deleteAccount();

    public kotlinx.coroutines.flow.Flow getToken();

    public kotlinx.coroutines.flow.Flow signInWithCustomToken(String token);

    public kotlinx.coroutines.flow.Flow setupFcmToken();
}
