package app.auth3;

public interface AuthRepository {
    public Pd.h_2 getUserFlow();

    public Pd.h_2 signInWithCredential(UserInfo userInfo);

    public Pd.h_2 observeAuthState();

    public Pd.h_2 observeSignInState();

    /**
     * This is the only synchronous member; every other one returns a Pd.h_2.
     */
    public boolean isSignedIn();

    public Pd.h_2 signOut();

    public Pd.h_2 deleteAccount();

    public Pd.h_2 getToken();

    public Pd.h_2 signInWithCustomToken(String token);

    public Pd.h_2 setupFcmToken();
}
