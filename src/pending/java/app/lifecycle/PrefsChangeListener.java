/*
 * Whenever any shared preference changes, reloads the identity store while holding IdentityStore's
 * static lock, then clears the static dirty flag inside the same lock.
 */
package app.lifecycle;

import android.content.SharedPreferences;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final IdentityStore store;

    public PrefsChangeListener(IdentityStore store) {
        this.store = store;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        synchronized (IdentityStore.LOCK) {
            this.store.reload();
            IdentityStore.dirty = false;
        }
    }
}
