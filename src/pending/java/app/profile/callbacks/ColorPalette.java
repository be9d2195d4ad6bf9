/*
 * Holds a single static d0.a_2 instance, created once when the class loads.
 */
package app.profile.callbacks;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ColorPalette {
    public static final d0.a_2 palette = new d0.a_2(132085650, UiState.instance, false);
}
