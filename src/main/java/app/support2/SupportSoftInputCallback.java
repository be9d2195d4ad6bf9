/*
 * Cleanup handle returned from a Compose DisposableEffect: it keeps a SupportFragment and a soft
 * input mode given at construction, and writes that mode to the activity window in dispose.
 */
package app.support2;

import androidx.compose.runtime.DisposableEffectResult;

import com.telberia.podcast.modules.support.presentation.SupportFragment;

public final class SupportSoftInputCallback implements DisposableEffectResult {
    public final SupportFragment fragment;
    public final int softInputMode;

    public SupportSoftInputCallback(SupportFragment supportFragment, int i) {
        this.fragment = supportFragment;
        this.softInputMode = i;
    }

    // Restores the window's soft input mode when the effect leaves composition.
    @Override
    public final void dispose() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // dispose runs.
        this.fragment.requireActivity().getWindow().setSoftInputMode(this.softInputMode);
    }
}
