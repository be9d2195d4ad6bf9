package app.profile.callbacks;

import app.persistentmap.ComposableLambda;

public abstract class ColorPalette {
    /**
     * One shared instance, built when the class loads, wrapping UiState.instance.
     */
    public static final ComposableLambda palette = new ComposableLambda(132085650, UiState.instance, false);
}
