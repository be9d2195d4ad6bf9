package app.audio.details;

import app.persistentmap.ComposableLambda;

/**
 * Built once when the class loads, so every caller shares these two instances.
 */
public abstract class ComposeLambdaCache {
    public static final ComposableLambda PRIMARY_LAMBDA;
    public static final ComposableLambda SECONDARY_LAMBDA;

    static {
        ComposableLambda composableLambda = new ComposableLambda(938750839, PlayerUtils.primary, false);
        PRIMARY_LAMBDA = composableLambda;
        ComposableLambda composableLambda2 = new ComposableLambda(-2026016487, PlayerUtils.secondary, false);
        SECONDARY_LAMBDA = composableLambda2;
    }
}
