/*
 * Holds one shared static value, built once when the class loads, from UiState.INSTANCE.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class AppConstants {
    public static final d0.a_2 COMPOSABLE_LAMBDA = new d0.a_2(2115498725, UiState.INSTANCE, false);
}
