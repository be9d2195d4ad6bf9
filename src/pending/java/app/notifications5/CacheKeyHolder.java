package app.notifications5;

import app.persistentmap.ComposableLambda;

/**
 * Holds one shared ComposableLambda wrapping LazyItemsContent, built once at class load.
 */
public abstract class CacheKeyHolder {
    public static final ComposableLambda key;

    static {

        LazyItemsContent lambda = LazyItemsContent.INSTANCE;
        key = new ComposableLambda(22981159, lambda, false);
    }

}
