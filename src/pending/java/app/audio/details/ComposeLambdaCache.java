/*
 * Builds two d0.a_2 values once, when the class loads, from PlayerUtils.primary and
 * PlayerUtils.secondary, and shares them as static constants.
 */
package app.audio.details;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposeLambdaCache {
    public static final d0.a_2 PRIMARY_LAMBDA;
    public static final d0.a_2 SECONDARY_LAMBDA;

    static {
        d0.a_2 composableLambda = new d0.a_2(938750839, PlayerUtils.primary, false);
        PRIMARY_LAMBDA = composableLambda;
        d0.a_2 composableLambda2 = new d0.a_2(-2026016487, PlayerUtils.secondary, false);
        SECONDARY_LAMBDA = composableLambda2;
    }
}
