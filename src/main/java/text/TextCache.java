/*
 * Process-wide singleton holding an LruCache that keeps at most 20 entries, evicting the least
 * recently used first.
 */
package text;

import androidx.collection.LruCache;

public final class TextCache {
    public static final TextCache INSTANCE;
    public final LruCache cache = new LruCache(20);

    static {
        TextCache cache;
        cache = new TextCache();
        INSTANCE = cache;
    }
}
