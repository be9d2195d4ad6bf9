package app.notifications5;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared d0.a_2 wrapping LazyItemContent, built once at class load.
 */
public abstract class CacheKeyHolderB {
    public static final d0.a_2 key;

    static {

        LazyItemContent lambda = LazyItemContent.INSTANCE;
        key = new d0.a_2(-69474566, lambda, false);
    }

}
