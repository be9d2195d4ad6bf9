package app.config;

import app.persistentmap.ComposableLambda;

public abstract class AppConstants {
    /**
     * One shared instance, built when the class is first initialised.
     */
    public static final ComposableLambda COMPOSABLE_LAMBDA = new ComposableLambda(2115498725, UiState.INSTANCE, false);
}
