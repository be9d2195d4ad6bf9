package app.notifications5;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Holds one shared d0.a_2 wrapping LazyItemsContent, built once at class load.
 */
public abstract class CacheKeyHolder {
    public static final d0.a_2 key;

    static {

        LazyItemsContent lambda = LazyItemsContent.INSTANCE;
        key = new d0.a_2(22981159, lambda, false);
    }

}
