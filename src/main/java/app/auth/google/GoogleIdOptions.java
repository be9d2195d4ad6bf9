/*
 * Holds fixed sign-in request options, all set once in the constructor: two bundles with the same
 * androidx.credentials auto-select and priority entries, the ReloadSession.EMPTY scope set and a
 * constant server client id.
 */
package app.auth.google;

import android.os.Bundle;

import androidx.appcompat.app.a_2;

import app.common.session.ReloadSession;

import java.util.Set;

public final class GoogleIdOptions {

    public final Bundle primaryBundle;
    public final Bundle secondaryBundle;
    public final Set scopes;
    public final String serverClientId;

    public GoogleIdOptions() {
        Bundle b1 = a_2.g0();
        Bundle b2 = a_2.g0();
        Set scopeSet = ReloadSession.EMPTY;
        this.primaryBundle = b1;
        this.secondaryBundle = b2;
        this.scopes = scopeSet;
        // Each key goes into both bundles, so the two start with identical contents.
        b1.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        b2.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        b1.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        b2.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.serverClientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
    }
}
