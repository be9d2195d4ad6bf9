package app.notifications5;

import app.persistentmap.ComposableLambda;

/**
 * Holds one shared ComposableLambda wrapping LazyItemContent, built once at class load.
 */
public abstract class CacheKeyHolderB {
    public static final ComposableLambda key;

    static {

        LazyItemContent lambda = LazyItemContent.INSTANCE;
        key = new ComposableLambda(-69474566, lambda, false);
    }

}
