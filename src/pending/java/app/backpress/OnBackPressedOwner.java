/*
 * Lifecycle owner that also exposes its back-press dispatcher as ComposeCallbacks.
 */
package app.backpress;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedOwner extends LifecycleOwner {
    ComposeCallbacks getOnBackPressedDispatcher();
}
